/*
 * Shows a paged, pull-to-refresh list of school dynamics and keeps each item's read count current.
 * initView builds the adapter and calls autoRefresh, whose refresh callback resets page to 1 and
 * calls getData; a load-more gesture increments page and calls getData again. getData sends the
 * query to FindPresenter with this activity as the OnRequestListener, so results come back through
 * onSuccessAndUpdateUI, onError, onNoNetwork and the loading callbacks. The shared page field ties
 * each reply to its request: the reply handler reads it to choose between replacing and appending,
 * and onError rolls it back. Read-count events arrive over EventBus from the registration in
 * initData until onDestroy.
 */
package com.lorvavo.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvavo.find.R;
import com.lorvavo.find.bean.SchoolDynListBean;
import com.lorvavo.find.databinding.FindActivityClassDynamicsListBinding;
import com.lorvavo.find.eventbus.DynamicsReadedCountEvent;
import com.lorvavo.find.param.FindParam;
import com.lorvavo.find.presenter.FindPresenter;
import com.lorvavo.find.ui.holder.SchoolDynamicsHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <p/>
 * 学校动态列表
 */
public class SchoolDynamicsListActivity extends BaseActivity<FindActivityClassDynamicsListBinding> implements OnRequestListener<BaseBean> {

    /**
     * Backing list for mAdapter; it is changed in place and the adapter is notified afterwards, so
     * it must remain the same instance.
     */
    private Items mItems;
    private MultiTypeAdapter mAdapter;
    /**
     * One-based number of the page last requested; the value 1 means the reply replaces the list
     * instead of extending it.
     */
    int page = 1;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SchoolDynamicsListActivity.class));
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.find_activity_class_dynamics_list;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText("学校动态");
        }
    }

    @Override
    public void initView() {
        mItems = new Items();
        mAdapter = new MultiTypeAdapter(mItems);
        // Only SchoolDynListBean is registered, which is why onReadCountChange checks each
        // element's type before casting it.
        mAdapter.register(SchoolDynListBean.class, new SchoolDynamicsHolder(this));
        mViewBinding.blv.initRecyclerView(new LinearLayoutManager(this), mAdapter, 2);
        mViewBinding.blv.setEnableRefresh(true);
        mViewBinding.blv.setAutoLoadMore(true);
        mViewBinding.blv.setEnableLoadmore(true);
        // Fires the refresh listener set in initListener, so the first page is fetched here
        // without a direct getData call.
        mViewBinding.blv.autoRefresh();
    }

    @Override
    public void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 获取列表数据
     */
    private void getData() {
        FindParam findParam = new FindParam();
        findParam.setPageNo(page);
        findParam.setType(1);
        findParam.setIdentity(SharedPreferenceUtils.getIdentity());
        // Paging sends the current page number with a fixed size of ten; type 1 and the stored
        // identity, school code and user code select which dynamics are returned.
        findParam.setPageSize(10);
        findParam.setPubOrgFkCode(SharedPreferenceUtils.getShoolFkCode());
        findParam.setUserFkCode(SharedPreferenceUtils.getUserCode());
        LogUtil.d("getSchoolDynamic", new Gson().toJson(findParam));
        FindPresenter.getSchoolDynamic(findParam, this);
    }

    @Override
    public void initListener() {
        mViewBinding.blv.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                // Resetting to 1 makes onSuccessAndUpdateUI clear mItems before it adds the new
                // rows.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMoreing() {
                // Incremented before the request; if the request fails, onError steps it back. For
                // example, a failed page 3 leaves page at 2, and the next load-more asks for 3
                // again.
                page++;
                getData();
            }
        });
    }

    @Subscribe
    public void onReadCountChange(DynamicsReadedCountEvent readedCountEvent) {
        // Items are matched by dynamic fk code, and every match gets the event's count; the
        // adapter is notified once after the loop, not once per item.
        if (!ListUtil.isEmpty(mItems)) {
            int size = mItems.size();
            for (int i = 0; i < size; i++) {
                if (mItems.get(i) instanceof SchoolDynListBean) {
                    String fkCode = ((SchoolDynListBean) mItems.get(i)).getDynamicFkCode();
                    if (TextUtils.equals(readedCountEvent.getFkCode(), fkCode)) {
                        ((SchoolDynListBean) mItems.get(i)).setReadCount(readedCountEvent.getCount());
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onShowLoading() {
        showDialog();
    }

    @Override
    public void onHideLoading() {
        dismissDialog();
        // Both indicators are stopped whichever gesture started the request, so the list never
        // stays stuck in a loading state after a reply.
        mViewBinding.blv.finishRefresh();
        mViewBinding.blv.finishLoadmore();
    }

    @Override
    public void onSuccessAndUpdateUI(int eventType, BaseBean baseBean) {
        // eventType 1 is the list reply; any other type is handled like an empty page.
        if (eventType == 1) {
            // On the first page the old rows are cleared before the reply code is checked, so a
            // reply whose code is not "OK" leaves the list empty.
            if (page == 1) {
                mItems.clear();
                mAdapter.notifyDataSetChanged();
            }
            if ("OK".equals(baseBean.getCode())) {
                // Unchecked cast; the data of an "OK" reply is taken as a list of
                // SchoolDynListBean.
                List<SchoolDynListBean> mData = (List<SchoolDynListBean>) baseBean.getData();
                if (mData != null && mData.size() > 0) {
                    mItems.addAll(mData);
                    if (mItems.size() == 0) {
                        mViewBinding.blv.handView(1);
                    } else {
                        mViewBinding.blv.handView(0);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty first page shows view state 1; an empty later page marks the list
                    // as having no more pages.
                    if (page == 1) {
                        mViewBinding.blv.handView(1);
                    } else {
                        mViewBinding.blv.noMoreData();
                    }
                }
            }
        } else {
            if (page == 1) {
                mViewBinding.blv.handView(1);
            } else {
                mViewBinding.blv.noMoreData();
            }

        }
    }

    @Override
    public void onNoNetwork() {
        mViewBinding.blv.handView(2);
    }

    @Override
    public void onError(String msg) {
        // Keeps page at the last page that loaded, so the next load-more repeats the failed
        // request; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so that no read-count events reach a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
