/*
 * Lists approving records (ApprovingBean rows) for the stored audit user through
 * ApplicationsPresenter.getApprovingNew, 10 rows per page, with pull-to-refresh, load-more and a
 * reload on ApproveEvent. handleView builds the request from stored codes plus either the type
 * resolved from the RGMyApprovalsActivity host or, when that type is empty, the keyword. The index
 * field links the flow: refresh and events reset it to 1, load-more raises it, the success
 * callback replaces or appends rows by its value, and failures step it back. Any other host
 * activity makes handleView throw ClassCastException.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.fragment;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovingBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.eventbus.ApproveEvent;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApproveingParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.RGMyApprovalsActivity;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder.ForMyApprovalsHolder;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentForMyApprovalsBinding;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RGForMyApprovalsFragment extends BaseFragment<FragmentForMyApprovalsBinding> implements OnRequestListener<ApprovingBean> {
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Page number of the latest request; page 1 means a successful response replaces the rows.
     */
    private int index = 1;
    /**
     * Keyword from the "keyWork" argument, used only when no type is resolved.
     */
    String keywork = "";

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.fragment_for_my_approvals;
    }

    @Override
    public void initView() {
        // Registering only when absent avoids the exception EventBus throws on a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(ApprovingBean.DataBean.class, new ForMyApprovalsHolder(getContext()));

        mViewBinding.blv.setEnableRefresh(true);
        mViewBinding.blv.setEnableLoadmore(true);
        mViewBinding.blv.initRecyclerView(new LinearLayoutManager(getContext()),adapter);
    }

    @Override
    public void initData() {
        // This throws NullPointerException without arguments, and it sets keywork to null when the
        // key is missing.
        keywork = getArguments().getString("keyWork");
        LogUtil.d("yuyin","未审批    "+keywork);
        handleView(index);
    }

    /**
     * Every caller in this class passes the index field, so the parameter and the field match.
     */
    public void handleView(int index) {
        LogUtil.d("ForMyApprovalsFragment",keywork);
        ApproveingParam param= new ApproveingParam();
        param.setAuditUserFkCode(SharedPreferenceUtils.getUserCode());
        param.setBusinessKey("");
        param.setDocumentsName("");
        param.setPageNo(index);
        param.setPageSize(10);
        // The type is resolved from the activity and its selected approving type alone, without
        // the user's resource list. An empty result falls back to the keyword.
        String parameter= ApplicationsPresenter.getType(getActivity(),
                ((RGMyApprovalsActivity)getActivity()).getApproveingType());
        if(StringUtils.isNotEmpty(parameter)){
            param.setParameter(parameter);
        }else{
            param.setParameter(keywork);
        }
        param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        ApplicationsPresenter.getApprovingNew(param,this);
    }

    @Override
    public void initEvent() {
        mViewBinding.blv.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                index = 1;
                handleView(index);
            }

            @Override
            public void onLoadMoreing() {
                // No request is sent after the end has been marked, and the indicator is closed
                // after 1000 ms.
                if (mViewBinding.blv.isNoMoreData()) {
                    //没有更多数据了
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewBinding.blv.finishLoadmore();
                        }
                    }, 1000);
                } else {
                    // The page number advances before the response arrives. onError and
                    // onNoNetwork roll it back.
                    index++;
                    handleView(index);
                }
            }
        });

    }

    @Subscribe
    public void onMessageEvent(ApproveEvent event) {
        // An ApproveEvent posted on the default bus reloads the list from the first page.
        if (event != null) {
            index = 1;
            handleView(index);
        }
    }

    @Override
    public void onShowLoading() {
        // The blocking dialog appears only for page 1, and load-more uses the list's own
        // indicator.
        if (index == 1) {
            showDialog();
        }
    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onSuccessAndUpdateUI(int method, ApprovingBean response) {
        // For example, page 1 with 10 rows gives 10 rows. Page 2 with 6 rows appends to give 16,
        // and since 6 < 10 it marks no more data. A null response or null data only dismisses the
        // dialog, and exceptions are printed and swallowed.
        try {
            dismissDialog();
            if (response != null) {
                if (response.getData() != null) {
                    if (index == 1) {
                        mViewBinding.blv.finishRefresh();
                        items.clear();
                    } else {
                        mViewBinding.blv.finishLoadmore();
                    }
                    items.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                    // The empty layout depends on the total row count, so an empty later page
                    // keeps the earlier rows visible.
                    if (items.size() == 0) {
                        //显示空布局
                        mViewBinding.blv.handView(1);
                    } else {
                        mViewBinding.blv.handView(0);
                    }
                    LogUtil.d("bean.getData().size() : " + response.getData().size());
                    // A page shorter than 10 is treated as the last page.
                    if (response.getData().size() < 10) {
                        mViewBinding.blv.noMoreData();
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onNoNetwork() {
        // Page 1 is kept, so index never falls below 1.
        if (index > 1) {
            index--;
        }
        try {
            dismissDialog();
            // Both indicators are finished since the failed call may have come from either a
            // refresh or a load-more.
            mViewBinding.blv.finishRefresh();
            mViewBinding.blv.finishLoadmore();
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            ToastUtil.showLongToast(getActivity(), getString(R.string.no_network2));
            // Because this has its own try block, the toast and list state 2 still appear if the
            // first block throws.
            mViewBinding.blv.handView(2);
        } catch (Exception e) {
            LogUtil.e("NoNetwork",e);
        }
    }

    @Override
    public void onError(String error) {
        // Unlike onNoNetwork, nothing is shown to the user and the list state is unchanged.
        if (index > 1) {
            index--;
        }
        try {
            dismissDialog();
            mViewBinding.blv.finishRefresh();
            mViewBinding.blv.finishLoadmore();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Balances the registration made in initView before the base class tears down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
