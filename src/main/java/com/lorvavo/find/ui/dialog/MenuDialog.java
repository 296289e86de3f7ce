/*
 * Shows a fading popup at the top right with four shortcuts for publishing. Each tap starts a
 * publishing screen and then closes the menu. The class-dynamic shortcut calls
 * SendClassDynamicsActivity.startActivity. The other three build an Intent from a class-name
 * string. Both school shortcuts open PublishSchoolNoticeActivity2 and differ only in the int
 * "type" extra: 1 for school dynamics, 0 for school notices.
 */
package com.lorvavo.find.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorvavo.find.R;
import com.lorvavo.find.databinding.FindDialogMenuBinding;
import com.lorvavo.find.ui.activity.SendClassDynamicsActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBindingDialog;

public class MenuDialog extends BaseBindingDialog<FindDialogMenuBinding> {
    private Context mContext;

    public MenuDialog(Context context) {
        super(context, R.style.CustomDialog_NO_Dim);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        //设置屏幕显示属性
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;//宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
        dialogWindow.setAttributes(lp);
        //设置屏幕方位
        dialogWindow.setGravity(Gravity.TOP | Gravity.RIGHT);
        // The context must be an Activity, because it is cast here and also used to start the
        // publishing screens.
        setOwnerActivity((Activity) mContext);
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.find_dialog_menu;
        attribute.mEnterAnimId = R.anim.dialog_fade_in;
        attribute.mExitAnimId = R.anim.dialog_fade_out;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void initEvent() {

        mViewBinding.llytClassDyn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendClassDynamicsActivity.startActivity(mContext);
                dismiss();
            }
        });

        mViewBinding.llytClassNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The target is named by a string, so renaming that activity still compiles but
                // makes this tap throw ActivityNotFoundException.
                intent.setClassName(mContext, "com.lorvavo.find.ui.activity.PublishClassNoticeActivity");
                mContext.startActivity(intent);
                dismiss();
            }
        });

        mViewBinding.llytSchoolDyn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClassName(mContext, "com.lorvavo.find.ui.activity.PublishSchoolNoticeActivity2");
                // type 1 opens the shared publishing screen for a school dynamic.
                intent.putExtra("type", 1);
                mContext.startActivity(intent);
                dismiss();
            }
        });

        mViewBinding.llytSchoolNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClassName(mContext, "com.lorvavo.find.ui.activity.PublishSchoolNoticeActivity2");
                // type 0 opens the same screen for a school notice.
                intent.putExtra("type", 0);
                mContext.startActivity(intent);
                dismiss();
            }
        });
    }

    /**
     * Left empty, so dismissing this menu does nothing more.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
