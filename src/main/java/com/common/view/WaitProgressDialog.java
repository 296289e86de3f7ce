/*
 * Shows a modal Dialog built from a layout resource, with a rotating image and an optional
 * message. The dialog is kept in mDialog so dismiss, isShow and the setters can act on it later.
 * show dismisses a dialog that is still showing before creating the next one. getDialog and getPd
 * return the same field, and setPd lets a ProgressDialog take its place.
 */
package com.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.StringUtils;
import com.renvovan.rainbowchat.R;

/**
 * 此自定义对话框专为进度条的友好提示使用而写，默认模式为高大上的旋转飞船模式.
 * 
 */
public class WaitProgressDialog
{
	private Dialog mDialog;

	public Dialog getDialog()
	{
		return mDialog;
	} 
	public Dialog getPd()
	{
		return mDialog;
	} 
	public void setPd(ProgressDialog progressDialog)
	{
		this.mDialog = progressDialog;
	}


	/**
	 * 显示对话框
	 */
	public void show(Activity context, CharSequence message, boolean isCancelable)
	{
		// Nothing is built or shown while the activity is finishing, and mDialog keeps its
		// previous value.
		if (!context.isFinishing())
		{
			LayoutInflater inflater = LayoutInflater.from(context);
			View v = inflater.inflate(R.layout.views_progress_dialog, null);
			LinearLayout dialogLayout = (LinearLayout) v.findViewById(R.id.views_dialog_view);
			ImageView spaceshipImage = (ImageView) v.findViewById(R.id.views_img);
			TextView tipTextView = (TextView) v.findViewById(R.id.views_tip);// 提示文字
			String msg = message == null ? null : message.toString();// 获取传入的信息

			// The text view is hidden when StringUtils.isEmpty reports the message empty; a null
			// message reaches that check as null.
			if (StringUtils.isEmpty(msg))
			{
				tipTextView.setVisibility(View.GONE);
			}
			else
			{
				tipTextView.setVisibility(View.VISIBLE);
			}

			// 加载动画
			Animation vAnimationDrawable = AnimationUtils.loadAnimation(context,  R.anim.view_wait_progress_dialog);
			// 使用ImageView显示动画
			LinearInterpolator lin = new LinearInterpolator();
			vAnimationDrawable.setInterpolator(lin);
			spaceshipImage.startAnimation(vAnimationDrawable);
			// 设置加载信息
			tipTextView.setText(message);
			if (isShow())
			{
				mDialog.dismiss();
			}
			mDialog = new Dialog(context, R.style.views_loading_dialog);
			mDialog.setContentView(dialogLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
			mDialog.setCancelable(isCancelable);// 设置是否可以按退出按键“Back”取消
			mDialog.setCanceledOnTouchOutside(false);
			mDialog.show();
		}
	}

	/**
	 * 取消Dialog
	 */
	public void dismiss()
	{
		if (mDialog != null)
		{
			mDialog.dismiss();
		}
	}
	
	public boolean isShow() {
        return mDialog != null && mDialog.isShowing();
    }


	/**
	 * 设置Dialog是否可取消
	 */
	public void setCancelable(boolean isCancelable)
	{
		// Works only after show or setPd has set mDialog; before that, this call throws
		// NullPointerException.
		mDialog.setCancelable(isCancelable);
	}

	/**
	 * 设置点击Dialog范围外是否消失
	 */
	public void setCanceledOnTouchOutside(boolean isCancelable)
	{
		// Same precondition as setCancelable: mDialog must already be set.
		mDialog.setCanceledOnTouchOutside(isCancelable);
	}

}
