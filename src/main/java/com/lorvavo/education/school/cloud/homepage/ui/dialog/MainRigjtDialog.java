/*
 * Shows a small dialog pinned to the top right of the window with four entries; each entry opens
 * another screen and then closes the dialog. onInitAttribute supplies the layout. onCreate sizes
 * the window, finds the four entries and makes the dialog their click handler. onClick maps the
 * tapped entry to an activity class name, starts it through the stored context and dismisses.
 */
package com.lorvavo.education.school.cloud.homepage.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lorvavo.education.school.cloud.homepage.R;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseDialog;

/**
 * 首页右上角加号出现的下拉框
 */
public class MainRigjtDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Used both to start activities and as the owner activity, so it must be an Activity.
     */
    private Context mContext;
    private LinearLayout mSendMessage, mSendDay, mSendDyn, mSendApply;

    public MainRigjtDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window dialogWindow = getWindow();
        // Wrap-content size plus RIGHT|TOP gravity makes the window hug its content in the
        // top-right corner instead of filling the screen.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.RIGHT | Gravity.TOP);
        // Throws ClassCastException if the dialog was built with a context that is not an
        // Activity.
        setOwnerActivity((Activity) mContext);
        mSendMessage= (LinearLayout) findViewById(R.id.send_message);
        mSendDay=(LinearLayout) findViewById(R.id.send_day);
        mSendDyn=(LinearLayout) findViewById(R.id.send_dyn);
        mSendApply= (LinearLayout) findViewById(R.id.send_apply);
        mSendMessage.setOnClickListener(this);
        mSendDay.setOnClickListener(this);
        mSendDyn.setOnClickListener(this);
        mSendApply.setOnClickListener(this);
    }
    @Override
    protected void onInitAttribute(BaseAttribute attr) {
        attr.mLayoutId = R.layout.dialog_main_right;
    }
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        int id=view.getId();
        // Only the component is set for each entry, and the message entry also passes the extra
        // type 0. A class name with no matching activity fails at launch with
        // ActivityNotFoundException.
        Intent intent=new Intent();
        if(id==R.id.send_message){
            intent.setClassName(mContext, "com.lorvavo.find.ui.activity.PublishClassNoticeActivity");
            intent.putExtra("type",0);
        }else if (id==R.id.send_day){
            intent.setClassName(mContext, "com.lorvavo.schedule.ui.activity.PublishActivity");
        }else if (id==R.id.send_dyn){
            intent.setClassName(mContext, "com.lorvavo.find.ui.activity.SendClassDynamicsActivity");
        }else if(id==R.id.send_apply){
            intent.setClassName(mContext, "com.lorvavo.education.school.cloud.applicationmodule.apply.ui.activity.ApplyProcessActivity");
        }
        // dismiss runs after every tap, so the menu closes once the target has been launched.
        mContext.startActivity(intent);
        dismiss();

    }

}
