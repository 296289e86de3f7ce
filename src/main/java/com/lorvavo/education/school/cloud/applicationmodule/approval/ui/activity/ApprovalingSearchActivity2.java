/*
 * Plugs the in-progress approvals query into the shared BaseSearchActivity, which calls loadData
 * with the search text, page size and offset. loadData sends an ApproveingParam through
 * ApplicationsPresenter.getApproving, then repackages the ApprovingBean reply into the BaseBean
 * list shape that getNetListMultiPageHelper takes. Loading and failure callbacks go straight to
 * that helper. buildBinder creates the row holder, and loadData passes the current search text to
 * that holder before each request.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity;

import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovingBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApproveingParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder.ApprovalsingSearchHolder;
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

public class ApprovalingSearchActivity2 extends BaseSearchActivity<ApprovingBean.DataBean> {

    /**
     * Set only in buildBinder; loadData uses it without a null check, so buildBinder must run
     * before the first loadData.
     */
    private ApprovalsingSearchHolder approvalsingSearchHolder;

    @Override
    public void loadData(String searhContent, int pageSize, int offset, OnRequestListener<BaseBean<BaseBeanListData<ApprovingBean.DataBean>>> onRequestListener) {
        approvalsingSearchHolder.setSearchContent(searhContent);
        ApproveingParam param = new ApproveingParam();
        param.setAuditUserFkCode(SharedPreferenceUtils.getUserCode());
        param.setDocumentsName("");
        // The search text goes into the generic parameter field, while the document name and
        // business key are sent as empty strings.
        param.setParameter(searhContent);
        // The offset given by the base class is sent unchanged as the page number.
        param.setPageNo(offset);
        param.setPageSize(pageSize);
        param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        param.setBusinessKey("");
        ApplicationsPresenter.getApproving(param, new OnRequestListener<ApprovingBean>() {
            @Override
            public void onShowLoading() {
                getNetListMultiPageHelper().onShowLoading();
            }

            @Override
            public void onHideLoading() {
                getNetListMultiPageHelper().onHideLoading();

            }

            @Override
            public void onSuccessAndUpdateUI(int code, ApprovingBean bean) {
                // Wraps the reply's data list as the records of a new BaseBean and always reports
                // code 0 to the helper, whatever code the presenter passed in.
                BaseBean<BaseBeanListData<ApprovingBean.DataBean>> baseBean = new BaseBean<>();
                BaseBeanListData<ApprovingBean.DataBean> baseBeanListData = new BaseBeanListData<>();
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
        approvalsingSearchHolder = new ApprovalsingSearchHolder(this);
        return approvalsingSearchHolder;
    }

    @Override
    public void useless(ActivitySearchBinding activitySearchBinding) {
    }

    @Override
    public String getHistroyKey() {
        // Same key that ApprovalSearchActivity2 returns.
        return "ApprovalSearch";
    }

    @Override
    public Class binderClass() {
        // Item class paired with the holder returned by buildBinder.
        return ApprovingBean.DataBean.class;
    }


}
