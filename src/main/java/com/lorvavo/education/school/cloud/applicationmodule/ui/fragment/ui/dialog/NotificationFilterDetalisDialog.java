/*
 * Bottom sheet with edit, send and cancel actions for one notice held in a SendNotificationParam.
 * Edit hands the param to SchoolIssueNoticeActivity with type "1" and its fk_code. Send fills in
 * the signed-in user's identity, token, name, publisher code and a non-null image list from
 * SharedPreferenceUtils, then submits the param through ApplicationPresenter.updateDraftNotice. A
 * reply with code "OK" opens SchoolNoticeActivity, and any other outcome shows a failure toast.
 * initEvent uses the views bound in initView, so initView must run first.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.SendNotificationParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.presenter.ApplicationPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.SchoolIssueNoticeActivity;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.SchoolNoticeActivity;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.SchoolIssueNoticeBean;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseDialog;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NotificationFilterDetalisDialog extends BaseDialog {

    private TextView tv_send;
    private TextView tv_updata;
    private TextView tv_cancel;
    private Context mContext;
    /**
     * Stored as passed, not copied, so the user fields the send action writes land in the caller's
     * object.
     */
    private SendNotificationParam sendNotificationParam;
    private String fk_code;


    public NotificationFilterDetalisDialog(Context mContext, SendNotificationParam sendNotificationParam) {
        super(mContext, R.style.CustomDialog);
        this.mContext = mContext;
        this.sendNotificationParam = sendNotificationParam;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tapping outside the sheet or pressing back dismisses it.
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Makes the window full width and as tall as its content, then pins it to the bottom of
        // the screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The context given to the constructor must be an Activity; any other Context fails this
        // cast with a ClassCastException.
        this.setOwnerActivity((Activity) mContext);
    }

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        // The layout must contain tv_send, tv_updata and tv_cancel, which initView looks up.
        baseAttribute.mLayoutId = R.layout.dialog_notifiction_filler_details;
    }

    @Override
    protected void initView() {
        tv_send = (TextView) findViewById(R.id.tv_send);
        tv_updata = (TextView) findViewById(R.id.tv_updata);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到发布校园通告界面并且传值实现编辑功能
                Intent intent = new Intent(mContext, SchoolIssueNoticeActivity.class);
                // The edit screen receives the whole param under "data", the string "1" under
                // "type" and fk_code converted to a string.
                intent.putExtra("data", sendNotificationParam);
                intent.putExtra("type", "1");
                Log.e("fk_code", String.valueOf(sendNotificationParam.getFk_code()));
                intent.putExtra("fk_code", String.valueOf(sendNotificationParam.getFk_code()));
                mContext.startActivity(intent);
                // Closes the sheet right after starting the edit screen.
                dismiss();
            }
        });
        //发送草稿校园通告
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null param the send button does nothing and the sheet stays open.
                if (sendNotificationParam != null) {
                    sendNotificationParam.setContent(sendNotificationParam.getContent());
                    sendNotificationParam.setDraft(sendNotificationParam.getDraft());
                    // Identity is stored as a string and parsed here. An empty or non-numeric
                    // value throws a NumberFormatException before any request is made.
                    sendNotificationParam.setIdentity(Integer.parseInt(SharedPreferenceUtils.getIdentity()));
                    sendNotificationParam.setToken(SharedPreferenceUtils.getToken());
                    sendNotificationParam.setTitle(sendNotificationParam.getTitle());
                    //name
                    if (!TextUtils.isEmpty(SharedPreferenceUtils.getNickName())) {
                        // The publisher name falls back to the stored user id when no nickname is
                        // stored.
                        sendNotificationParam.setName(SharedPreferenceUtils.getNickName());

                    } else {
                        sendNotificationParam.setName(SharedPreferenceUtils.getUser_id());
                    }
                    //图片信息
                    if (sendNotificationParam.getImgs() != null) {
                        sendNotificationParam.setImgs(sendNotificationParam.getImgs());

                    } else {
                        // A missing image list is replaced with an empty one, so the request
                        // always carries a list.
                        List<String> img = new ArrayList<>();
                        sendNotificationParam.setImgs(img);
                    }
                    // The publisher code is set only when a user code is stored. Long.valueOf
                    // throws a NumberFormatException on non-numeric text.
                    if (!TextUtils.isEmpty(SharedPreferenceUtils.getUserCode())) {
                        long fk_code = Long.valueOf(SharedPreferenceUtils.getUserCode());
                        sendNotificationParam.setPublisher_fk_code(fk_code);
                    }
                    sendNotificationParam.setReceiverList(sendNotificationParam.getReceiverList());
                    // The loading callbacks are empty, so this sheet shows no progress while the
                    // update runs.
                    ApplicationPresenter.updateDraftNotice(sendNotificationParam, new OnRequestListener<SchoolIssueNoticeBean>() {
                        @Override
                        public void onShowLoading() {

                        }

                        @Override
                        public void onHideLoading() {

                        }

                        @Override
                        public void onSuccessAndUpdateUI(int action, SchoolIssueNoticeBean schoolIssueNoticeBean) {
                            dismiss();
                            // Only code "OK" counts as success. Any other code, no network, or an
                            // error all show the same failure toast.
                            if (schoolIssueNoticeBean.getCode().equals("OK")) {
                                Intent intent = new Intent(mContext, SchoolNoticeActivity.class);
                                mContext.startActivity(intent);
                            } else {
                                ToastUtil.showLongToast(mContext, "编辑失败");
                            }
                        }

                        @Override
                        public void onNoNetwork() {
                            ToastUtil.showLongToast(mContext, "编辑失败");
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtil.showLongToast(mContext, "编辑失败");
                        }
                    });
                    // Closes the sheet as soon as updateDraftNotice returns, without waiting for a
                    // callback; the success callback calls dismiss again.
                    dismiss();
                }
            }
        });
    }

    public void initRequest(int identity, List<String> img, List<String> fk_code) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
    }
}
