/*
 * Shows a cancelable, full-width text prompt whose layout and fade-in and fade-out animations are
 * set in onInitAttribute. Callers construct it with an Activity context, then call handleText to
 * fill the message and an optional title. The base class supplies mViewBinding, which handleText
 * and initEvent both rely on, and a tap on tvClose calls closeDialog.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.AppDialogMenuBinding;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBindingDialog;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

public class MenuDialog extends BaseBindingDialog<AppDialogMenuBinding> {

    private Context mContext;

    /**
     * The context must be an Activity, because onCreate casts it when setting the owner activity;
     * any other Context makes that cast throw ClassCastException.
     */
    public MenuDialog(Context context) {
        super(context, R.style.CustomDialog_NO_Dim_Voice);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The width stretches to the parent and the height wraps the text, and setAttributes
        // applies the edited parameters to the window.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        setOwnerActivity((Activity) mContext);
    }

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.app_dialog_menu;
        baseAttribute.mEnterAnimId = R.anim.dialog_fade_in;
        baseAttribute.mExitAnimId = R.anim.dialog_fade_out;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
    /**
     * 用于公共文本提示
     * */
    public void handleText(String message){
        // Passes an empty title, which the two-argument overload treats as no title.
        handleText(message,"");
    }

    /**
     * 用于公共文本提示
     * */
    public void handleText(String message,String title) {
        // An empty title leaves tvTitle as it was, either from the layout or from an earlier call,
        // while the message is replaced on every call.
        if(!StringUtils.isEmpty(title)){
            mViewBinding.tvTitle.setText(title);
        }
        mViewBinding.tvText.setText(message);
    }

    @Override
    protected void initEvent() {
        mViewBinding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });
    }


    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }
}
