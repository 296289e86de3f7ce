/*
 * Lists approved records (ApprovedBean rows) for the stored audit user in a paged list with
 * pull-to-refresh and load-more, 10 rows per page. handleView assembles an ApprovedParam from the
 * stored user and school codes, the activity's selected approved type and status, and the keyword,
 * then sends it through ApplicationsPresenter.geApproved with this fragment as listener. The index
 * field is shared by every path: refresh and HasApproveEvent reset it to 1, load-more raises it,
 * success at page 1 replaces rows while later pages append, and onError or onNoNetwork step it
 * back. The host must be a MyApprovalsActivity.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.fragment;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovedBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.eventbus.HasApproveEvent;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApprovedParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.MyApprovalsActivity;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.holder.HasApprovalsHolder;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.FragmentHasApprovalsBinding;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HasApprovalsFragment extends BaseFragment<FragmentHasApprovalsBinding> implements OnRequestListener<ApprovedBean> {
    /**
     * Page number of the latest request; when it is 1, a successful response replaces the list.
     */
    private int index = 1;
    Items items;
    MultiTypeAdapter adapter;
   /**
    * Keyword from the "keyWork" argument; it is sent on every request as the initiator name.
    */
   String keywork = "";

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.fragment_has_approvals;
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(ApprovedBean.DataBean.class, new HasApprovalsHolder(getContext()));

        mViewBinding.blv.setEnableRefresh(true);
        mViewBinding.blv.setEnableLoadmore(true);
        mViewBinding.blv.initRecyclerView(new LinearLayoutManager(getContext()),adapter);
    }

    @Override
    public void initData() {
        // This throws NullPointerException when there are no arguments, and it leaves keywork null
        // if the key is absent.
        keywork = getArguments().getString("keyWork");
        LogUtil.d("yuyin","已审批     "+keywork);
        handleView(index);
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
                // After the end has been marked, no request is sent, and the indicator is closed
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
    public void onMessageEvent(HasApproveEvent event) {
        // Any HasApproveEvent on the default bus reloads from page 1.
        if (event != null) {
            index = 1;
            handleView(index);
        }
    }

    /**
     * The type filter goes into the document name and the keyword into the initiator name, so both
     * are sent together. The status is resolved by ApplicationsPresenter.getStatus from the
     * activity's selected status.
     */
    public void handleView(int index) {
        ApprovedParam param=new ApprovedParam();
        param.setAuditUserFkCode(SharedPreferenceUtils.getUserCode());
        List<String> finalStrs=ApplicationsPresenter.getUserSpUseableRescources();
        // The cast throws ClassCastException under any other host activity, and calling a method
        // on it throws NullPointerException once the fragment is detached and getActivity()
        // returns null.
        String parameter= ApplicationsPresenter.getType(((MyApprovalsActivity)getActivity()).getApprovedType(),finalStrs);
        param.setDocumentsName(parameter);
        param.setInitiateUserName(keywork);
        param.setPageNo(index);
        param.setPageSize(10);
        param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        String status=ApplicationsPresenter.getStatus(getActivity(),((MyApprovalsActivity)getActivity()).getApprovedStatus());
        param.setStatus(status);
        ApplicationsPresenter.geApproved(param,this);
    }

    @Override
    public void onShowLoading() {
        // The loading dialog is shown for every page, load-more included, because no index check
        // guards it.
        showDialog();
    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onSuccessAndUpdateUI(int method, ApprovedBean response) {
        // For example, page 1 with 10 rows fills the list with 10. Page 2 with 3 rows appends to
        // give 13, and since 3 < 10 it marks no more data. Null data only dismisses the dialog,
        // and any exception during the update is printed and swallowed.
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
                    // The check uses the total row count, so an empty later page keeps the earlier
                    // rows visible.
                    if (items.size() == 0) {
                        //显示空布局
                        mViewBinding.blv.handView(1);
                    } else {
                        mViewBinding.blv.handView(0);
                    }
                    LogUtil.d("bean.getData().size() : " + response.getData().size());
                    // A page shorter than 10 rows ends paging until the next refresh.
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
        // Index never drops below 1.
        if (index > 1) index--;
        try {
            dismissDialog();
            // Both indicators are finished because either a refresh or a load-more may have
            // failed.
            mViewBinding.blv.finishRefresh();
            mViewBinding.blv.finishLoadmore();
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            ToastUtil.showLongToast(getActivity(), getString(R.string.no_network2));
            // This runs in a separate try block, so the toast and list state 2 still appear if the
            // first block throws.
            mViewBinding.blv.handView(2);
        } catch (Exception e) {
            LogUtil.e("NoNetwork",e);
        }
    }

    @Override
    public void onError(String error) {
        // The error text is neither shown nor logged, and the list state is kept.
        if (index > 1) index--;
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
        // Releases the EventBus registration made in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
