/*
 * Shows a paged, pull-to-refresh list of school news items. The activity is its own request
 * listener, so every page request goes through the callbacks below. pageIndex is the one value
 * they share. Refresh resets it to 0, and load-more raises it by one before asking. A success on
 * page 0 replaces the list, and a success on a later page appends to it. A failure undoes the
 * increment so the same page is requested again.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.SchoolActivityRecyclervewBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.SchoolNewsBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.presenter.ApplicationPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.holder.SchoolDynamicConditionHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 学校动态
 */
public class SchoolDynamicConditionActivity extends BaseActivity<SchoolActivityRecyclervewBinding> implements OnRequestListener<SchoolNewsBean> {

    /**
     * Backing list of the adapter. It is changed only in onSuccessAndUpdateUI and is followed each
     * time by notifyDataSetChanged.
     */
    private Items mItems;
    private MultiTypeAdapter mAdapter;

    /**
     * Zero-based page number of the latest request. It starts at 0 through Java's default int
     * value.
     */
    private int pageIndex;
    private boolean issingle;

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.tvToolBarTitle.setText("学校动态");
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        ApplicationPresenter.getSchoolDynamic(pageIndex, this);
        mItems = new Items();
        mAdapter = new MultiTypeAdapter(mItems);
        // Each SchoolNewsBean.DataBean in mItems is drawn by SchoolDynamicConditionHolder. Objects
        // of any other type must not be added to the list.
        mAdapter.register(SchoolNewsBean.DataBean.class, new SchoolDynamicConditionHolder(this));
        mViewBinding.lvView.initRecyclerView(new LinearLayoutManager(this), mAdapter);
        mViewBinding.lvView.setEnableLoadmore(true);
        mViewBinding.lvView.setEnableRefresh(true);
        initRefresh();
    }

    private void initRefresh() {
        mViewBinding.lvView.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                // Going back to page 0 makes the next success clear the list instead of appending
                // to it.
                pageIndex = 0;
                ApplicationPresenter.getSchoolDynamic(pageIndex, SchoolDynamicConditionActivity.this);
            }

            @Override
            public void onLoadMoreing() {
                // The counter moves before the request is sent. onNoNetwork and onError step it
                // back if the page fails.
                pageIndex++;
                ApplicationPresenter.getSchoolDynamic(pageIndex, SchoolDynamicConditionActivity.this);
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.school_activity_recyclervew;
    }

    @Override
    public void onShowLoading() {
        showDialog();
    }

    @Override
    public void onHideLoading() {
        // Hiding the loader also ends the refresh and load-more animations.
        dismissDialog();
        // Both finish calls run on every request end, whether it was a refresh or a load-more.
        // Stopping an animation that is not running is harmless here.
        mViewBinding.lvView.finishRefresh();
        mViewBinding.lvView.finishLoadmore();
    }

    @Override
    public void onSuccessAndUpdateUI(int code, SchoolNewsBean responseData) {
        dismissDialog();
        if (responseData != null && responseData.getData() != null) {
            // pageIndex == 0 marks a refresh or the first load. The old items are cleared even if
            // the reply code turns out not to be "OK", which leaves an empty list in that case.
            if (pageIndex == 0) {
                mViewBinding.lvView.finishRefresh();
                mItems.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                mViewBinding.lvView.finishLoadmore();
            }

            // Items are added only when the reply code equals "OK". getCode() must not return
            // null, or equals throws.
            if (responseData.getCode().equals("OK")) {
                mItems.addAll(responseData.getData());
                mAdapter.notifyDataSetChanged();
                issingle = false;
            }

            // handView(1) is the same state the error paths use. It is chosen here when nothing is
            // left to show, and handView(0) is used otherwise.
            if (mItems.size() == 0) {
                mViewBinding.lvView.handView(1);
            } else {
                mViewBinding.lvView.handView(0);
            }
        }
    }

    @Override
    public void onNoNetwork() {
        // Example: a load-more from page 2 sets pageIndex to 3, then fails and goes back to 2, so
        // the next load-more asks for page 3 again. At 0 it stays at 0.
        if (pageIndex > 0) {
            pageIndex--;
        }
        mViewBinding.lvView.handView(1);
    }

    @Override
    public void onError(String message) {
        if (pageIndex > 0) {
            pageIndex--;
        }
        mViewBinding.lvView.handView(1);
    }
}
