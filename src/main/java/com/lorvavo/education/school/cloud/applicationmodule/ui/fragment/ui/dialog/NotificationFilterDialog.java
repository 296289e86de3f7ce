/*
 * Top sheet offering four filter choices, numbered 0 to 3. A tap posts a sticky
 * SchoolIssueNoticeEvent carrying the choice, stores the same number as a string through
 * SharedPreferenceUtils.saveDialogType, and dismisses the sheet. When the sheet is shown again,
 * onCreate reads the stored value and highlights the matching option, and choice 0 is highlighted
 * when nothing is stored. The saved preference is shared state that links one showing to the next.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.dialog;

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

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.eventbus.SchoolIssueNoticeEvent;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseDialog;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import org.greenrobot.eventbus.EventBus;

public class NotificationFilterDialog extends BaseDialog {
    private TextView tv_all;
    private TextView tv_my_send;
    private TextView my_tv_receive;
    private TextView tv_draft;
    private TextView tv_cancel;

    private Context mContext;

    public NotificationFilterDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The option views are colored below, so initView must already have bound them by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Makes the window full width and as tall as its content, then pins it to the top of the
        // screen.
        dialogWindow.setGravity(Gravity.TOP);
        // The context must be an Activity, or this cast throws a ClassCastException.
        this.setOwnerActivity((Activity) mContext);
        // A stored "2" highlights my_tv_receive. Each branch sets all four colors, so exactly one
        // option is highlighted. A stored value outside 0 to 3 matches no branch and leaves the
        // layout's own colors.
        if (!TextUtils.isEmpty(SharedPreferenceUtils.getDialogType())) {
            if (SharedPreferenceUtils.getDialogType().equals(0 + "")) {
                tv_all.setTextColor(Color.parseColor("#0073bc"));   //#0073bc
                tv_my_send.setTextColor(Color.parseColor("#333333"));
                my_tv_receive.setTextColor(Color.parseColor("#333333"));
                tv_draft.setTextColor(Color.parseColor("#333333"));
            } else if (SharedPreferenceUtils.getDialogType().equals(1 + "")) {
                tv_all.setTextColor(Color.parseColor("#333333"));
                tv_my_send.setTextColor(Color.parseColor("#0073bc"));   //#0073bc
                my_tv_receive.setTextColor(Color.parseColor("#333333"));
                tv_draft.setTextColor(Color.parseColor("#333333"));
            } else if (SharedPreferenceUtils.getDialogType().equals(2 + "")) {
                tv_all.setTextColor(Color.parseColor("#333333"));
                tv_my_send.setTextColor(Color.parseColor("#333333"));
                my_tv_receive.setTextColor(Color.parseColor("#0073bc"));//#0073bc
                tv_draft.setTextColor(Color.parseColor("#333333"));
            } else if (SharedPreferenceUtils.getDialogType().equals(3 + "")) {
                tv_all.setTextColor(Color.parseColor("#333333"));
                tv_my_send.setTextColor(Color.parseColor("#333333"));
                my_tv_receive.setTextColor(Color.parseColor("#333333"));
                tv_draft.setTextColor(Color.parseColor("#0073bc"));//#0073bc
            }
        } else {
            // With nothing stored, choice 0 is highlighted, just as with a stored "0".
            tv_all.setTextColor(Color.parseColor("#0073bc"));   //#0073bc
            tv_my_send.setTextColor(Color.parseColor("#333333"));
            my_tv_receive.setTextColor(Color.parseColor("#333333"));
            tv_draft.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.dialog_notifiction_filler;
    }

    @Override
    protected void initView() {
        tv_all = (TextView) findViewById(R.id.tv_all);
        tv_my_send = (TextView) findViewById(R.id.tv_my_send);
        my_tv_receive = (TextView) findViewById(R.id.my_tv_receive);
        tv_draft = (TextView) findViewById(R.id.tv_draft);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Cancel neither posts nor saves, so the earlier choice stays highlighted next time.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A sticky post keeps this event for subscribers that register after the sheet
                // closes. The choice is saved before dismissing, so the next showing highlights
                // it.
                EventBus.getDefault().postSticky(new SchoolIssueNoticeEvent(0));
                SharedPreferenceUtils.saveDialogType(0 + "");
                dismiss();
            }
        });
        // The remaining options repeat the same post, save and dismiss order with choices 1, 2 and
        // 3.
        tv_my_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new SchoolIssueNoticeEvent(1));
                SharedPreferenceUtils.saveDialogType(1 + "");
                dismiss();
            }
        });
        my_tv_receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new SchoolIssueNoticeEvent(2));
                SharedPreferenceUtils.saveDialogType(2 + "");
                dismiss();
            }
        });
        tv_draft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new SchoolIssueNoticeEvent(3));
                SharedPreferenceUtils.saveDialogType(3 + "");
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.dismiss();

    }
}
