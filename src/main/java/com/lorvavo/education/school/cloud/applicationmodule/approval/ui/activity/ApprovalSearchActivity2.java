/*
 * Plugs the approved-documents query into the shared BaseSearchActivity, which calls loadData with
 * the search text, page size and offset. loadData sends an ApprovedParam through
 * ApplicationsPresenter, then repackages the ApprovedBean reply into the BaseBean list shape that
 * getNetListMultiPageHelper takes. Loading and failure callbacks go straight to the same helper.
 * buildBinder creates the row holder, and loadData passes the current search text to that holder
 * before each request.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity;

import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovedBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApprovedParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder.ApprovalsSearchHolder;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.base.BaseSearchActivity;
import com.ys.jsst.pmis.commommodule.databinding.ActivitySearchBinding;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * <b>功能描述：</b>搜索界面<br>
 */

public class ApprovalSearchActivity2 extends BaseSearchActivity<ApprovedBean.DataBean> {

    /**
     * Set only in buildBinder; loadData calls it without a null check, so buildBinder must run
     * before the first loadData.
     */
    private ApprovalsSearchHolder hasApprovalsHolder;

    @Override
    public void loadData(String searhContent, int pageSize, int offset, OnRequestListener<BaseBean<BaseBeanListData<ApprovedBean.DataBean>>> onRequestListener) {
        hasApprovalsHolder.setSearchContent(searhContent);
        ApprovedParam param = new ApprovedParam();
        param.setAuditUserFkCode(SharedPreferenceUtils.getUserCode());
        param.setDocumentsName("");
        // The search text is sent as the initiator name, while the document name and status go as
        // empty strings.
        param.setInitiateUserName(searhContent);
        // The offset given by the base class is sent unchanged as the page number.
        param.setPageNo(offset);
        param.setPageSize(pageSize);
        param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        param.setStatus("");
        ApplicationsPresenter.geApproved(param, new OnRequestListener<ApprovedBean>() {
            @Override
            public void onShowLoading() {
                getNetListMultiPageHelper().onShowLoading();
            }

            @Override
            public void onHideLoading() {
                getNetListMultiPageHelper().onHideLoading();

            }

            @Override
            public void onSuccessAndUpdateUI(int code, ApprovedBean bean) {
                // Wraps the reply's data list as the records of a new BaseBean and always reports
                // code 0 to the helper, whatever code the presenter passed in.
                BaseBean<BaseBeanListData<ApprovedBean.DataBean>> baseBean = new BaseBean<>();
                BaseBeanListData<ApprovedBean.DataBean> baseBeanListData = new BaseBeanListData<>();
                baseBeanListData.setRecords(bean.getData());
                baseBean.setData(baseBeanListData);
                getNetListMultiPageHelper().onSuccessAndUpdateUI(0, baseBean);
            }

            @Override
            public void onNoNetwork() {
                getNetListMultiPageHelper().onNoNetwork();
            }

            @Override
            public void onError(String message) {
                getNetListMultiPageHelper().onError(message);
            }
        });
    }

    @Override
    public ItemViewBinder buildBinder() {
        hasApprovalsHolder = new ApprovalsSearchHolder(this);
        return hasApprovalsHolder;
    }

    @Override
    public void useless(ActivitySearchBinding activitySearchBinding) {
    }

    @Override
    public String getHistroyKey() {
        // Same key that ApprovalingSearchActivity2 returns.
        return "ApprovalSearch";

    }

    @Override
    public Class binderClass() {
        // Item class paired with the holder returned by buildBinder.
        return ApprovedBean.DataBean.class;
    }


}
