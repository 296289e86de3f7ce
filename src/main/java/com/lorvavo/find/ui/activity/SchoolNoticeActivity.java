/*
 * Shows school notices as a paged, pull-to-refresh list driven by a SchoolNoticePresenter in
 * view/presenter style. initView creates and attaches the presenter, and initData then builds the
 * adapter and requests page 1 through handleView, which needs the presenter to exist already. The
 * presenter answers through showGetSchool, showError, NoNetwork and complete. The index field
 * records the requested page and decides whether a reply replaces or extends items, and showError
 * rolls it back. A RefreshSchoolNoticeEvent on EventBus reloads from page 1, and onDestroy
 * unregisters the activity and detaches the presenter.
 */
package com.lorvavo.find.ui.activity;

import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;

import com.lorvavo.find.R;
import com.lorvavo.find.databinding.SchoolActivitySchoolBinding;
import com.lorvavo.find.eventbus.RefreshSchoolNoticeEvent;
import com.lorvavo.find.param.SchoolNoticeParam;
import com.lorvavo.find.presenter.SchoolNoticePresenter;
import com.lorvavo.find.ui.contract.SchoolNoticeContract;
import com.lorvavo.find.ui.holder.SchoolNoticeHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.bean.SchoolNoticeBean;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SchoolNoticeActivity extends BaseActivity<SchoolActivitySchoolBinding> implements SchoolNoticeContract.View {

    /**
     * Rows bound to adapter; cleared when page 1 arrives and appended to for later pages.
     */
    public Items items;
    private MultiTypeAdapter adapter;
    /**
     * One-based page number of the latest request, shared by the listeners, the reply handlers and
     * the refresh event.
     */
    private int index = 1;
    SchoolNoticePresenter presenter;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.school_activity_school;
    }


    @Override
    public void initToolBar() {
        // Registration happens during toolbar setup and lasts until onDestroy; the isRegistered
        // check prevents EventBus from rejecting a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText("学校通知");
        }
    }

    @Override
    public void initView() {
        // Must run before initData, because handleView calls presenter.getSchool.
        presenter = new SchoolNoticePresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(SchoolNoticeBean.DataBean.class, new SchoolNoticeHolder(this));
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(this), adapter);
        mViewBinding.blvList.setEnableRefresh(true);
        mViewBinding.blvList.setEnableLoadmore(true);
        // The loading dialog is closed by showGetSchool, showError, NoNetwork or complete,
        // whichever the presenter calls.
        showDialog();
        handleView(index);
    }

    /**
     * The argument is sent as the page number; identity 3, page size 10 and type 1 are fixed, and
     * the school and user codes come from shared preferences.
     */
    private void handleView(int index) {
        SchoolNoticeParam param = new SchoolNoticeParam();
        param.setIdentity(3);
        param.setPageNo(index);
        param.setPageSize(10);
        param.setPubOrgFkCode(SharedPreferenceUtils.getShoolFkCode());
        param.setType(1);
        param.setUserFkCode(SharedPreferenceUtils.getUserCode());
        presenter.getSchool(param);
    }

    @Override
    public void initListener() {
        mViewBinding.blvList.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                index = 1;
                handleView(index);
            }

            @Override
            public void onLoadMoreing() {
                // After the last page has been reached, no request is sent; the load-more
                // indicator is simply dismissed after a 1000 ms delay.
                if (mViewBinding.blvList.isNoMoreData()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewBinding.blvList.finishLoadmore();
                        }
                    }, 1000);
                } else {
                    // Incremented before the request; showError steps it back on failure, so the
                    // next attempt asks for the same page.
                    index = index + 1;
                    handleView(index);
                }
            }
        });
    }

    @Override
    public void showGetSchool(SchoolNoticeBean bean) {
        try {
            dismissDialog();
            if (bean != null && bean.getData() != null) {
                // An index of 1 means a refresh, so only the refresh indicator is finished and the
                // old rows are dropped; later pages finish the load-more indicator and append.
                if (index == 1) {
                    mViewBinding.blvList.finishRefresh();
                    items.clear();
                } else {
                    mViewBinding.blvList.finishLoadmore();
                }
                items.addAll(bean.getData());
                adapter.notifyDataSetChanged();
                // View state 1 when the merged list is empty, and 0 when it has rows.
                if (items.size() == 0) {
                    mViewBinding.blvList.handView(1);
                } else {
                    mViewBinding.blvList.handView(0);
                }

                // A short page ends paging: with a page size of 10, a reply of 7 notices marks no
                // more data, while exactly 10 lets another load-more request go out.
                if (bean.getData().size() < 10) {
                    mViewBinding.blvList.noMoreData();
                }
            } else {
                // A null bean or null data keeps the existing rows, stops both indicators and sets
                // the view state from whether any rows remain.
                ToastUtil.showShortToast(this, "数据异常");
                mViewBinding.blvList.finishRefresh();
                mViewBinding.blvList.finishLoadmore();
                mViewBinding.blvList.handView(items.size() == 0 ? 1 : 0);
            }
        } catch (Exception e) {
            // Any exception thrown while updating the views is printed and not rethrown.
            e.printStackTrace();
        }
    }

    @Override
    public void showError() {
        // For example, a failed page 4 sets index back to 3, so the next load-more requests 4
        // again; index 1 is left unchanged.
        if (index > 1) {
            index = index - 1;
        }
        try {
            dismissDialog();
            mViewBinding.blvList.finishRefresh();
            mViewBinding.blvList.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void NoNetwork() {
        try {
            dismissDialog();
            mViewBinding.blvList.finishRefresh();
            mViewBinding.blvList.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A separate try block, so the toast and network view state are still attempted even if
        // finishing the indicators threw.
        try {
            ToastUtil.showLongToast(this, getString(R.string.no_network2));
            mViewBinding.blvList.handView(2);
        } catch (Exception e) {
            LogUtil.e("NoNetwork", e);
        }
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Subscribe
    public void getRefreshEvent(RefreshSchoolNoticeEvent event) {
        // Only a true flag reloads the list; the reload restarts from page 1 and replaces the
        // rows.
        if (event.isRefresh()) {
            index = 1;
            handleView(index);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The null check covers destruction before initView has created the presenter.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
