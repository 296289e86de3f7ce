/*
 * Shows the details of one notice and prepares a SendNotificationParam from them. The "code" and
 * "type" intent extras drive everything: "code" is parsed to a long and sent through
 * ApplicationPresenter.getNoticeDetails with this activity as listener, and "type" decides the
 * toolbar icon, the click handler and the draft flag. On an "OK" response, onSuccessAndUpdateUI
 * fills the text views and copies the notice into sendNotificationParam. For type "2", tapping the
 * right toolbar icon opens NotificationFilterDetalisDialog with that same param instance. type is
 * read only inside initToolBar, and initListener relies on it already being set.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity;

import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.SchoolActivityNoticeDetailsh5Binding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.NoticDetailsBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.SendNotificationParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.presenter.ApplicationPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.dialog.NotificationFilterDetalisDialog;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 校园应用-》通知详情
 */
public class SchoolNoticDetailsHtmlActivity extends BaseActivity<SchoolActivityNoticeDetailsh5Binding> implements OnRequestListener<NoticDetailsBean> {
    /**
     * Stays null when the action bar is null, because it is only read inside that branch;
     * initListener then wires no click handler.
     */
    private String type;

    /**
     * Receiver codes; this same list object is handed to sendNotificationParam as its receiver
     * list.
     */
    private List<String> mList;
    /**
     * Created empty in initView and filled field by field on success, so the dialog gets whatever
     * has been filled at the moment of the click.
     */
    private SendNotificationParam sendNotificationParam;

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //显示返回按钮
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            //修改返回按钮样式为自定义样式
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            // The right icon is made visible for every type, but only type "2" swaps its image
            // here and gets a click handler in initListener.
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            type = getIntent().getStringExtra("type");
            if (!TextUtils.isEmpty(type)) {
                if (type.equals("2")) {
                    mViewBinding.toolBar.ivToolBarRight.setImageResource(R.drawable.dots);
                }
            }
            mViewBinding.toolBar.tvToolBarTitle.setText("通知详情");
        }

    }

    @Override
    public void initView() {
        //发送给谁的集合
        mList = new ArrayList<>();
        sendNotificationParam = new SendNotificationParam();
    }

    @Override
    public void initData() {
        // The id arrives as a string extra and is parsed to a long for the request, so it must be
        // numeric text.
        String code = getIntent().getStringExtra("code");
        //通知详情接口请求
        ApplicationPresenter.getNoticeDetails(Long.parseLong(code), this);
    }

    @Override
    public void initListener() {
        //跳转通知筛选详细
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("2")) {
                mViewBinding.toolBar.ivToolBarRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NotificationFilterDetalisDialog notificationFilterDetalisDialog = new NotificationFilterDetalisDialog(SchoolNoticDetailsHtmlActivity.this, sendNotificationParam);
                        notificationFilterDetalisDialog.show();
                    }
                });
            }
        }
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.school_activity_notice_detailsh5;
    }

    @Override
    public void onShowLoading() {
        showDialog();

    }

    @Override
    public void onHideLoading() {
        dismissDialog();
    }

    @Override
    public void onSuccessAndUpdateUI(int code, NoticDetailsBean noticDetailsBean) {
        dismissDialog();
        // A null bean or null data returns early, leaving the views blank and the param unfilled.
        if (null == noticDetailsBean || noticDetailsBean.getData() == null) {
            return;
        }
        // Any code other than "OK" is ignored with no message to the user.
        if (noticDetailsBean.getCode().equals("OK")) {
            //标题
            mViewBinding.tvConten.setText(noticDetailsBean.getData().getTitle());
            //发送人
            mViewBinding.tvName.setText(noticDetailsBean.getData().getName());
            //时间
            mViewBinding.tvTime.setText(noticDetailsBean.getData().getCreate_time());
            //详情
            mViewBinding.tvNumber.setText(noticDetailsBean.getData().getContent());
            sendNotificationParam.setContent(noticDetailsBean.getData().getContent());
            sendNotificationParam.setName(noticDetailsBean.getData().getName());
            sendNotificationParam.setTitle(noticDetailsBean.getData().getTitle());
            // The response carries fk_code as a string, which is parsed to fit the param's long
            // field.
            sendNotificationParam.setFk_code(Long.parseLong(noticDetailsBean.getData().getFk_code()));
            sendNotificationParam.setUser_account(noticDetailsBean.getData().getUser_account());
            // "2".equals(type) also handles a null type: type "2" gives draft "0", while "1" or
            // null gives "1".
            if ("2".equals(type)) {
                sendNotificationParam.setDraft("0");
            } else {
                sendNotificationParam.setDraft("1");
            }
            //详情图片
            sendNotificationParam.setImgs(noticDetailsBean.getData().getPictureList());
            //第一个班级
            if (!noticDetailsBean.getData().getClasslistinfo().isEmpty()) {
                mList.add(noticDetailsBean.getData().getClasslistinfo().get(0).getClass_fk_code());
            }
            // Only the first entry of classlistinfo becomes a receiver; an empty list adds
            // none. mList is never cleared, so each successful response appends one more
            // code.
            sendNotificationParam.setReceiverList(mList);
            //第一个班级的名字
            if (!noticDetailsBean.getData().getClasslistinfo().isEmpty()) {
                // Grade and class names are joined with no separator, e.g. "Grade 3" + "Class 2"
                // becomes "Grade 3Class 2".
                sendNotificationParam.setClassName(noticDetailsBean.getData().getClasslistinfo().get(0).getGrade_name() +
                        noticDetailsBean.getData().getClasslistinfo().get(0).getClass_name());
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Only closes the loading dialog and shows a toast; the views keep whatever they showed
        // before.
        dismissDialog();
        ToastUtil.showLongToast(this, "请求失败");
    }

    @Override
    public void onNoNetwork() {
        dismissDialog();
        ToastUtil.showLongToast(this, "没有网络");
    }
}
