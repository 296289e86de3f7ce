/*
 * Shows a small drop-down popup that holds a single delete label. Tapping the label closes the
 * popup first and then runs the caller's callback, if one was given. The constructor does all the
 * setup once: it inflates the layout, wires the click, and sets size, focus, a transparent
 * background and the animation. Callers then use either showPopWindow overload, and each one
 * toggles: a call while the popup is showing only dismisses it.
 */
package com.lorvavo.find.ui.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvavo.find.R;
import com.ys.jsst.pmis.commommodule.util.DisplayMetricsUtil;

/**
 * 删除窗口dropview
 */
public class DeleteItemPopupWindow extends PopupWindow {
    private View view;
    private TextView tvDelete;

    /**
     * 删除事件点击回调
     */
    public interface OnClickMessageListener {
        void onCLick();
    }


    /**
     * The listener may be null; a tap on the label then only dismisses the popup.
     */
    public DeleteItemPopupWindow(final Context mContext, final OnClickMessageListener listener) {
        view = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_error, null);
        tvDelete = (TextView) view.findViewById(R.id.tv_delete);

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before the callback means the popup is already gone when the callback
                // runs, for example when the callback removes the row or opens another window.
                dismiss();
                if (listener != null) {
                    listener.onCLick();
                }
            }
        });

        // Outside-touchable, focusable and a non-null background together let a tap outside the
        // popup or the back key close it; the background is fully transparent, so it adds no
        // visible frame.
        this.setOutsideTouchable(true);
        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为全透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置动画
        this.setAnimationStyle(R.style.AnimationPreview);
    }

    public void showPopWindow(View view, Context mContext) {
        if (this.isShowing()) {
            this.dismiss();
        } else {
            // Offsets are converted from dp, so the popup sits 30dp right of the anchor's left
            // edge and 50dp above its bottom, overlapping the anchor rather than hanging below it.
            this.showAsDropDown(view, DisplayMetricsUtil.dip2px(mContext, 30f), -DisplayMetricsUtil.dip2px(mContext, 50f), Gravity.TOP);
        }
    }

    public void showPopWindow(View view, float x, float y) {
        if (this.isShowing()) {
            this.dismiss();
        } else {
            // Offsets here are raw pixels, and the int cast truncates fractions, so 12.9f becomes
            // 12.
            this.showAsDropDown(view, (int) x, (int) y, Gravity.TOP);
        }
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }
}
