/*
 * Loads a paged list of teacher-presence records into a pull-to-refresh, load-more list. initData
 * sends the page-1 request and builds the adapter over the shared mItems list. Refresh resets
 * pageIndex to 1 and load-more raises it before each request. The OnRequestListener callbacks then
 * read pageIndex to decide whether rows are replaced or appended and which spinner to end. Failed
 * or empty responses go through rollbackLoadMore so that a failed later page can be asked for
 * again.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.SchoolActivityRecyclervewBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.TeachersPresence;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.presenter.ApplicationPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.holder.SchoolTeachMienHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 描述：教师风采
 */
public class SchoolTeachMienActivity extends BaseActivity<SchoolActivityRecyclervewBinding> implements OnRequestListener<BaseBean<List<TeachersPresence>>> {

    /**
     * Renders the rows held in mItems; SchoolTeachMienHolder binds each TeachersPresence.
     */
    private MultiTypeAdapter mAdapter;
    private Items mItems;
    /**
     * 1-based number of the latest requested page, written by the refresh and load-more listeners
     * and read by every response callback.
     */
    private int pageIndex = 1;
    private boolean issingle;

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.tvToolBarTitle.setText("教师风采");
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Asks for the first page; the reply arrives in onSuccessAndUpdateUI or one of the failure
        // callbacks.
        ApplicationPresenter.selectTeachersPresence(pageIndex, this);
        mItems = new Items();
        mAdapter = new MultiTypeAdapter(mItems);
        mAdapter.register(TeachersPresence.class, new SchoolTeachMienHolder(this));
        mViewBinding.lvView.initRecyclerView(new LinearLayoutManager(this), mAdapter);
        mViewBinding.lvView.setEnableLoadmore(true);
        mViewBinding.lvView.setEnableRefresh(true);
        initRefresh();
    }

    private void initRefresh() {
        //设置刷新加载
        mViewBinding.lvView.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                // Restarting at page 1 makes the reply clear the list instead of appending to it.
                pageIndex = 1;
                ApplicationPresenter.selectTeachersPresence(pageIndex, SchoolTeachMienActivity.this);
            }

            @Override
            public void onLoadMoreing() {
                // Increments before asking; if that page fails, rollbackLoadMore undoes it, e.g.
                // page 3 failing puts pageIndex back to 2, so the next load-more asks for 3 again.
                pageIndex++;
                ApplicationPresenter.selectTeachersPresence(pageIndex, SchoolTeachMienActivity.this);
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = com.lorvavo.education.school.cloud.applicationmodule.R.layout.school_activity_recyclervew;
    }

    @Override
    public void onShowLoading() {
        showDialog();
    }

    @Override
    public void onHideLoading() {
        dismissDialog();
        // Ends the pull-down indicator when loading finishes, whether the request succeeded or
        // not.
        mViewBinding.lvView.finishRefresh();
    }

    @Override
    public void onSuccessAndUpdateUI(int what, BaseBean<List<TeachersPresence>> baseListBeanBaseBean) {
        dismissDialog();
        if (baseListBeanBaseBean != null && baseListBeanBaseBean.getData() != null) {
            // Page 1 means a fresh load: with an OK code old rows are dropped before new ones are
            // added. Any later page only ends the load-more spinner and appends.
            if (pageIndex == 1) {
                mViewBinding.lvView.finishRefresh();
            } else {
                mViewBinding.lvView.finishLoadmore();
            }

            // With any other code the existing rows stay as they are and only the empty-state
            // check below runs.
            if (baseListBeanBaseBean.getCode().equals("OK")) {
                if (pageIndex == 1) {
                    mItems.clear();
                }
                mItems.addAll(baseListBeanBaseBean.getData());
                mAdapter.notifyDataSetChanged();
                issingle = false;
            }
            // handView(1) is used whenever no rows are held or a request failed, and handView(0)
            // once rows exist.
            if (mItems.size() == 0) {
                mViewBinding.lvView.handView(1);
            } else {
                mViewBinding.lvView.handView(0);
            }
        } else {
            // A null body or null data is handled like a failure as far as paging goes.
            rollbackLoadMore();
        }
    }

    @Override
    public void onNoNetwork() {
        // No network and error replies both undo a pending load-more and switch to the same view
        // as an empty list.
        rollbackLoadMore();
        mViewBinding.lvView.handView(1);

    }

    @Override
    public void onError(String message) {
        rollbackLoadMore();
        mViewBinding.lvView.handView(1);
    }

    private void rollbackLoadMore() {
        // Only pages above 1 are rolled back; a failed page-1 request leaves pageIndex at 1, since
        // there is nothing to undo.
        if (pageIndex > 1) {
            pageIndex--;
            mViewBinding.lvView.finishLoadmore();
        }
    }
}
