/*
 * Shows the user's pending tasks as a paged list with pull-to-refresh, plus a right-side drawer
 * for picking a task type to filter by. initView builds the filter grid and the list adapter and
 * registers with EventBus. initListener wires the toolbar icon, the drawer buttons and the
 * refresh/load-more callbacks, then asks for the first load. Each fetch goes through
 * getWaitTaskLists to HomePagePresenter, which answers through the OnRequestListener callbacks.
 * The page field is shared by all of these and is reset, advanced or stepped back depending on the
 * path taken.
 */
package com.lorvavo.education.school.cloud.homepage.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.ToDoTaskBean;
import com.lorvavo.education.school.cloud.homepage.bean.ToDoTaskListBean;
import com.lorvavo.education.school.cloud.homepage.databinding.ActivityToDoTaskBinding;
import com.lorvavo.education.school.cloud.homepage.eventbus.TodoTaskSelectEvent;
import com.lorvavo.education.school.cloud.homepage.param.TodoTaskParam;
import com.lorvavo.education.school.cloud.homepage.presenter.HomePagePresenter;
import com.lorvavo.education.school.cloud.homepage.ui.fragment.HomePageFragment1;
import com.lorvavo.education.school.cloud.homepage.ui.holder.ToDoTaskListHolder;
import com.lorvavo.education.school.cloud.homepage.ui.holder.TodoTaskSelectHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.eventbus.ProgressEvent;
import com.ys.jsst.pmis.commommodule.eventbus.PucDocFinishEvent;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.Iterator;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TodoTaskActivity extends BaseActivity<ActivityToDoTaskBinding> implements View.OnClickListener, OnRequestListener<BaseBean> {


    /**
     * Backing list for mAdapter. onSuccessAndUpdateUI fills it and both deleteTodoTask handlers
     * remove from it, each followed by notifyDataSetChanged.
     */
    private Items mItems;
    private MultiTypeAdapter mAdapter;

    /**
     * 当前分类id   待办事项为空
     */
    private int currentType;
    /**
     * Page of the current or next request, starting at 1. Refresh resets it, load-more adds one,
     * and a failed request takes that one back.
     */
    int page = 1;
    /**
     * 菜单当前选中position  选中之后
     */
    private int mPosition;
    /**
     * 菜单显示转态
     */
    private TodoTaskSelectHolder mTodoTaskSelectHolder;

    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, TodoTaskActivity.class));
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_to_do_task;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        // 设置左侧返回按钮
        mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
        // The filter icon is hidden when HomePageFragment1.isXinZhong is set, so the drawer then
        // has no toolbar entry point.
        mViewBinding.toolBar.ivEnd.setVisibility(HomePageFragment1.isXinZhong ? View.GONE :View.VISIBLE);
        mViewBinding.toolBar.ivEnd.setImageResource(R.drawable.ic_filter);
        mViewBinding.toolBar.toolBarTitle.setText(getString(R.string.task_agents));
    }

    @Override
    public void initView() {
        // The guard stops a repeat call from registering twice. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        /**
         * 初始化筛选数据
         */
        Items select = new Items();
        // Labels keep this order, so a label's index is the position the select holder reports.
        // Index 0 later means no type is sent.
        select.add("全部");
        select.add("流程审批");
        select.add("公文管理");
        MultiTypeAdapter selectadapter = new MultiTypeAdapter(select);
        mTodoTaskSelectHolder = new TodoTaskSelectHolder(this);
        selectadapter.register(String.class, mTodoTaskSelectHolder);
        // Filter labels are laid out two per row.
        mViewBinding.rvSelect.setLayoutManager(new GridLayoutManager(this, 2));
        mViewBinding.rvSelect.setAdapter(selectadapter);




        /**
         * 初始化列表OI
         */
        mItems = new Items();
        mAdapter = new MultiTypeAdapter(mItems);
        mAdapter.register(ToDoTaskBean.RecordsBean.class, new ToDoTaskListHolder(this));
        mViewBinding.blv.initRecyclerView(new LinearLayoutManager(this), mAdapter);
        mViewBinding.blv.setEnableRefresh(true);
        mViewBinding.blv.setAutoLoadMore(true);
        mViewBinding.blv.setEnableLoadmore(true);
    }


    /**
     * Builds the query from the stored school and user codes, the current page and a fixed page
     * size of 10. A currentType of 0 sends a null wait type, and any other value is sent as is,
     * e.g. drawer choice 2 sends waitType 2.
     */
    private void getWaitTaskLists() {
        TodoTaskParam param = new TodoTaskParam();
        param.setPubOrgFkCode(SharedPreferenceUtils.getShoolFkCode());
        param.setPageNo(page);
        param.setPageSize(10);
        if (currentType == 0) {
            param.setWaitType(null);
        } else {
            param.setWaitType(currentType);

        }
        param.setUserFkCode(SharedPreferenceUtils.getUserCode());
        HomePagePresenter.getWaitTaskLists(param, this);
    }

    /**
     * 审核完成通知进行删除待办事项
     */
    @Subscribe
    public void deleteTodoTask(ProgressEvent event) {
        String processFkCode = event.getProcessFkCode();
        if (StringUtils.isNotEmpty(processFkCode)) {
            // The iterator's own remove is used so that deleting during the walk does not throw
            // ConcurrentModificationException.
            Iterator<Object> iterator = mItems.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (next instanceof ToDoTaskListBean) {
                    ToDoTaskListBean bean = (ToDoTaskListBean) next;
                    if (bean.getWaitFkCode().equals(processFkCode)) {
                        iterator.remove();
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }

        // This check runs even when the code was empty. An emptied list restarts from page 1
        // instead of staying blank.
        if (mItems.size() == 0) {
            page = 1;
            mViewBinding.blv.autoRefresh();
        }
    }

    /**
     * 公文阅读通知进行删除待办事项
     *
     * @param event
     */
    @Subscribe
    public void deleteTodoTask(PucDocFinishEvent event) {
        String processFkCode = event.getDocmentFkCode();
        // Same walk as the ProgressEvent handler, keyed on the document code instead.
        if (StringUtils.isNotEmpty(processFkCode)) {
            Iterator<Object> iterator = mItems.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (next instanceof ToDoTaskListBean) {
                    ToDoTaskListBean bean = (ToDoTaskListBean) next;
                    if (bean.getWaitFkCode().equals(processFkCode)) {
                        iterator.remove();
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }

        // As above, an emptied list reloads from page 1.
        if (mItems.size() == 0) {
            page = 1;
            mViewBinding.blv.autoRefresh();
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mViewBinding.toolBar.ivEnd.setOnClickListener(this);
        mViewBinding.ok.setOnClickListener(this);
        mViewBinding.cancle.setOnClickListener(this);
        // Refresh restarts at page 1, and load-more asks for the next page. onNoNetwork and
        // onError undo that step if the request fails.
        mViewBinding.blv.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                page = 1;
                getWaitTaskLists();
            }

            @Override
            public void onLoadMoreing() {
                page++;
                getWaitTaskLists();
            }
        });
        // First load, started only after the listeners are in place. initData does nothing.
        mViewBinding.blv.autoRefresh();
    }

    @Subscribe
    public void selector(TodoTaskSelectEvent event) {
        // Only stores the tapped position. The active filter changes when OK is pressed.
        mPosition = event.getPosition();
    }


    @Override
    public void onClick(View v) {
        if (v == mViewBinding.toolBar.ivEnd) {
            // Opening the drawer resets the pending choice and the holder's highlight to the
            // applied type, so a choice left behind by Cancel is dropped.
            mViewBinding.drawerLayout.openDrawer(GravityCompat.END);
            mPosition = currentType;
            mTodoTaskSelectHolder.setCurrent(currentType);
        } else if (v == mViewBinding.ok) {
            // Applies the pending choice and requests a reload with it.
            currentType = mPosition;
            mViewBinding.drawerLayout.closeDrawer(GravityCompat.END);
            mViewBinding.blv.autoRefresh();

        } else if (v == mViewBinding.cancle) {
            // Cancel leaves currentType unchanged.
            mViewBinding.drawerLayout.closeDrawer(GravityCompat.END);

        }

    }

    @Override
    public void onShowLoading() {
        showDialog();
    }

    @Override
    public void onHideLoading() {
        dismissDialog();
        // Both finish calls are made because either a refresh or a load-more may have started the
        // request.
        mViewBinding.blv.finishLoadmore();
        mViewBinding.blv.finishRefresh();
    }

    @Override
    public void onSuccessAndUpdateUI(int type, BaseBean baseBean) {
        // Only a response tagged 3 with code "OK" changes the list. Other types or codes leave it
        // as it is.
        if (type == 3) {
            if ("OK".equals(baseBean.getCode())) {
                // Page 1 replaces the list and lets load-more run again. Later pages append to it.
                if (page == 1) {
                    mViewBinding.blv.hasMoreData();
                    mItems.clear();
                    mAdapter.notifyDataSetChanged();
                }
                ToDoTaskBean data = (ToDoTaskBean) baseBean.getData();
                List<ToDoTaskBean.RecordsBean> records = data.getRecords();
                if (records != null) {
                    // An empty page stops further load-more but still runs the empty check below,
                    // e.g. zero records on page 1 gives handView(1).
                    if (records.size() == 0) {
                        mViewBinding.blv.noMoreData();
                    }
                    mItems.addAll(records);
                    if (mItems.size() == 0) {
                        mViewBinding.blv.handView(1);
                    } else {
                        mViewBinding.blv.handView(0);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A null record list shows handView(1) on page 1, and on later pages only
                    // stops load-more.
                    if (page == 1) {
                        mViewBinding.blv.handView(1);
                    } else {
                        mViewBinding.blv.noMoreData();
                    }
                }
            }
        }
    }

    @Override
    public void onNoNetwork() {
        // Takes back the load-more step. For example, a failed request for page 4 leaves page at
        // 3, so the next load-more asks for page 4 again. Page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        mViewBinding.blv.handView(2);
    }

    @Override
    public void onError(String message) {
        // Same rollback as onNoNetwork.
        if (page > 1) {
            page--;
        }
        mViewBinding.blv.handView(2);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter drawer, and leaves the screen only when the drawer is
        // shut.
        if (mViewBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            mViewBinding.drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }

    }
}
