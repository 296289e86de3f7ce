/*
 * Shows a popup at the top of the screen with four notice filters: all, my sent, my received and
 * drafts. A tap reports the chosen filter through onItemCliceListener and closes the popup.
 * onCreate highlights the filter stored by SharedPreferenceUtils.getDialogType ("1" to "4") in
 * #0073bc and colours the rest #313340. When nothing is stored, "all" is highlighted. onCreate
 * uses the TextViews set in initView, so they must already be assigned when super.onCreate
 * returns. The dialog never writes the stored type, so the caller must save it for the next
 * opening to show the new choice.
 */
package com.lorvavo.find.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorvavo.find.R;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseDialog;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

public class ClassNoticeDialog extends BaseDialog implements View.OnClickListener {

    private Context mContext;
    private onItemCliceListener mListener;
    /**
     * The four option labels, found in initView and used for both colouring and click handling.
     */
    private TextView tv_all, tv_my_send, my_tv_receive, tv_draft;

    public ClassNoticeDialog(Context context) {
        super(context, R.style.CustomDialog2);
        this.mContext = context;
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
        // 设置显示位置在手机顶部
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        // The context must be an Activity, or this cast throws ClassCastException.
        setOwnerActivity((Activity) mContext);

        // For example, a stored "3" highlights only my_tv_receive. A stored value other than "1"
        // to "4" leaves all four labels in their layout colours.
        if (!TextUtils.isEmpty(SharedPreferenceUtils.getDialogType())) {
            if (SharedPreferenceUtils.getDialogType().equals("1")) {
                tv_all.setTextColor(Color.parseColor("#0073bc"));
                tv_my_send.setTextColor(Color.parseColor("#313340"));
                my_tv_receive.setTextColor(Color.parseColor("#313340"));
                tv_draft.setTextColor(Color.parseColor("#313340"));
            } else if (SharedPreferenceUtils.getDialogType().equals("2")) {
                tv_all.setTextColor(Color.parseColor("#313340"));
                tv_my_send.setTextColor(Color.parseColor("#0073bc"));
                my_tv_receive.setTextColor(Color.parseColor("#313340"));
                tv_draft.setTextColor(Color.parseColor("#313340"));
            } else if (SharedPreferenceUtils.getDialogType().equals("3")) {
                tv_all.setTextColor(Color.parseColor("#313340"));
                tv_my_send.setTextColor(Color.parseColor("#313340"));
                my_tv_receive.setTextColor(Color.parseColor("#0073bc"));
                tv_draft.setTextColor(Color.parseColor("#313340"));
            } else if (SharedPreferenceUtils.getDialogType().equals("4")) {
                tv_all.setTextColor(Color.parseColor("#313340"));
                tv_my_send.setTextColor(Color.parseColor("#313340"));
                my_tv_receive.setTextColor(Color.parseColor("#313340"));
                tv_draft.setTextColor(Color.parseColor("#0073bc"));
            }
        } else {
            tv_all.setTextColor(Color.parseColor("#0073bc"));
            tv_my_send.setTextColor(Color.parseColor("#313340"));
            my_tv_receive.setTextColor(Color.parseColor("#313340"));
            tv_draft.setTextColor(Color.parseColor("#313340"));
        }

    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.dialog_class_notice;
    }

    @Override
    protected void initView() {
        tv_all = (TextView) findViewById(R.id.tv_all);
        tv_my_send = (TextView) findViewById(R.id.tv_my_send);
        my_tv_receive = (TextView) findViewById(R.id.my_tv_receive);
        tv_draft = (TextView) findViewById(R.id.tv_draft);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        tv_all.setOnClickListener(this);
        tv_my_send.setOnClickListener(this);
        my_tv_receive.setOnClickListener(this);
        tv_draft.setOnClickListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dismisses the dialog it is given; this class does no other cleanup.
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch calls the listener, if one is set, and then dismisses, so the popup closes
        // even when no listener was registered.
        if (id == R.id.tv_all) {
            if (mListener != null) {
                mListener.All();
            }
            dismiss();
        } else if (id == R.id.tv_my_send) {
            if (mListener != null) {
                mListener.MySend();
            }
            dismiss();
        } else if (id == R.id.my_tv_receive) {
            if (mListener != null) {
                mListener.MyReceive();
            }
            dismiss();
        } else if (id == R.id.tv_draft) {
            if (mListener != null) {
                mListener.Draft();
            }
            dismiss();
        }
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public ClassNoticeDialog setOnItemClickListener(onItemCliceListener mListener) {
        this.mListener = mListener;
        return this;
    }

    public interface onItemCliceListener {
        void All();//全部
        void MySend();//我的发布

        void MyReceive();//我的接收

        void Draft();//草稿箱
    }
}
