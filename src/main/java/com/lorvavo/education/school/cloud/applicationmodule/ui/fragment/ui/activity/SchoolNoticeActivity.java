/*
 * Lists notices in a paged, pull-to-refresh recycler view and lets the user filter, search,
 * create, open and swipe-delete them. Two fields shared by every request path steer the list:
 * index (the page number) and number (the active filter). Each request comes back to
 * onSuccessAndUpdateUI, which replaces mItems when index is 0 and appends otherwise. Failures step
 * index back one page. Filter changes arrive as SchoolIssueNoticeEvent through EventBus, which is
 * registered in initView and unregistered in onDestroy. A delete removes the row at once and puts
 * it back if the request fails; on success the list is refetched from page 0.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.SchoolActivityNoticeBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.NoticeDelectBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.eventbus.SchoolIssueNoticeEvent;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.presenter.ApplicationPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.adapter.ExperienceAdapter1;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.AllInformBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.dialog.NotificationFilterDialog;
import com.ys.jsst.pmis.commommodule.ItemTouchListener;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 校园应用-》通知公告
 */
public class SchoolNoticeActivity extends BaseActivity<SchoolActivityNoticeBinding> implements OnRequestListener<AllInformBean> {

    private static final String TAG = "SchoolNoticeActivity";
    /**
     * Backs the adapter directly, so every change here must be followed by notifyDataSetChanged.
     */
    private List<AllInformBean.DataBean> mItems;
    private ExperienceAdapter1 experienceAdapter;
    private Handler handler = new Handler();
    //页数 用来分页
    private int index;
    private AllInformBean.DataBean add;
    //记录当前筛选状态
    private int number = -1;

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //显示返回按钮
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            //修改返回按钮为自定义样式
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.tvToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.tvToolBarRight.setText("创建");
            mViewBinding.toolBar.tvToolBarTitle.setText("通知");
        }
    }

    @Override
    public void initView() {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        add = new AllInformBean.DataBean();
        mItems = new ArrayList<>();
        // The row's fk_code and type go to the detail screen as strings; there "code" is parsed
        // back to a long and type "2" enables the filter-details dialog.
        experienceAdapter = new ExperienceAdapter1(this, mItems, new ItemTouchListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(SchoolNoticeActivity.this, SchoolNoticDetailsHtmlActivity.class);
                intent.putExtra("code", String.valueOf(mItems.get(position).getFk_code()));
                intent.putExtra("type", String.valueOf(mItems.get(position).getType()));
                startActivity(intent);
            }

            @Override
            public void onLeftMenuClick(int position) {
            }

            @Override
            public void onRightMenuClick(int position) {
                //侧滑删除通知
                deleteNotice(position);
            }
        });
        // Auto load-more, refresh and load-more are all enabled, so both callbacks in initListener
        // can fire.
        mViewBinding.rvView.initRecyclerView(new LinearLayoutManager(this), experienceAdapter);
        mViewBinding.rvView.setAutoLoadMore(true);
        mViewBinding.rvView.setEnableRefresh(true);
        mViewBinding.rvView.setEnableLoadmore(true);
        //通知公告通知接口
        initRequest("0");
    }

    /**
     * 滑动删除接口
     *
     * @param position
     */
    private void deleteNotice(int position) {
        // fk_code is read before the removal, while position still points at this row.
        long fk_code = mItems.get(position).getFk_code();
        // The row leaves the list before the server replies and is put back if the request fails.
        final int removedAt = position;
        // The removed item and its position are kept in finals so the failure callbacks can
        // reinsert it.
        final AllInformBean.DataBean removed = mItems.remove(position);
        experienceAdapter.notifyDataSetChanged();
        ApplicationPresenter.deleteNotice(fk_code, new OnRequestListener<NoticeDelectBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int code, NoticeDelectBean noticeDelectBean) {
                // On "OK" the list is fetched again with the active filter from page 0; any other
                // code puts the row back as a failure does.
                if (noticeDelectBean.getCode().equals("OK")) {
                    // Resetting to page 0 makes onSuccessAndUpdateUI clear the list and replace it
                    // with the server's current state.
                    index = 0;
                    //按当前筛选状态重新请求
                    if (number == 1) {
                        ApplicationPresenter.getAllNotice(index, "1", SchoolNoticeActivity.this);
                    } else if (number == 2) {
                        ApplicationPresenter.getAllNotice(index, "2", SchoolNoticeActivity.this);
                    } else if (number == 3) {
                        ApplicationPresenter.getAllNotice(index, "3", SchoolNoticeActivity.this);
                    } else {
                        ApplicationPresenter.getAllNotice(index, "0", SchoolNoticeActivity.this);
                    }
                } else {
                    onError(noticeDelectBean.getMsg());
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Math.min keeps the reinsert in range if the list shrank meanwhile, e.g.
                // removedAt 5 with 3 items left inserts at index 3, the end.
                mItems.add(Math.min(removedAt, mItems.size()), removed);
                experienceAdapter.notifyDataSetChanged();
                ToastUtil.showLongToast(SchoolNoticeActivity.this, "删除失败");
            }

            @Override
            public void onNoNetwork() {
                mItems.add(Math.min(removedAt, mItems.size()), removed);
                experienceAdapter.notifyDataSetChanged();
                ToastUtil.showLongToast(SchoolNoticeActivity.this, "没有网络");
            }
        });

    }


    /**
     * 通知公告通知接口
     */
    public void initRequest(String num) {
        // Uses the current index, so callers that want a fresh list set index to 0 first.
        ApplicationPresenter.getAllNotice(index, num, this);
    }


    @Override
    public void initListener() {
        //跳转搜索界面
        mViewBinding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SchoolNoticeActivity.this, SearchInformActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        });
        //通知筛选
        mViewBinding.toolBar.tvToolBarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationFilterDialog notificationFilterDialog = new NotificationFilterDialog(SchoolNoticeActivity.this);
                notificationFilterDialog.show();
            }
        });
        //跳转发布消息页面
        mViewBinding.toolBar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SchoolNoticeActivity.this, SchoolIssueNoticeActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        });
        //下拉刷新和上拉加载
        mViewBinding.rvView.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                mViewBinding.rlItem.setVisibility(View.VISIBLE);
                // Page 0 makes the response replace the list rather than append to it.
                index = 0;
                //按当前筛选状态请求
                if (number == 1) {
                    ApplicationPresenter.getAllNotice(index, "1", SchoolNoticeActivity.this);
                } else if (number == 2) {
                    ApplicationPresenter.getAllNotice(index, "2", SchoolNoticeActivity.this);
                } else if (number == 3) {
                    ApplicationPresenter.getAllNotice(index, "3", SchoolNoticeActivity.this);
                } else {
                    ApplicationPresenter.getAllNotice(index, "0", SchoolNoticeActivity.this);
                }
            }

            @Override
            public void onLoadMoreing() {
                Log.d("HomePageFragment", "上拉加载更多");
                // The page goes up before the request; onError and onNoNetwork step it back, e.g.
                // 2 becomes 3 and then 2 again on failure, so the next load-more retries page 3.
                index++;
                //按当前筛选状态请求
                if (number == 1) {
                    ApplicationPresenter.getAllNotice(index, "1", SchoolNoticeActivity.this);
                } else if (number == 2) {
                    ApplicationPresenter.getAllNotice(index, "2", SchoolNoticeActivity.this);
                } else if (number == 3) {
                    ApplicationPresenter.getAllNotice(index, "3", SchoolNoticeActivity.this);
                } else {
                    ApplicationPresenter.getAllNotice(index, "0", SchoolNoticeActivity.this);
                }
            }
        });
    }

    /**
     * eventbus传递筛选状态
     */
    @Subscribe
    public void onSchoolIssueNoticeEvent(SchoolIssueNoticeEvent schoolIssueNoticeEvent) {
        if (null == schoolIssueNoticeEvent) {
            return;
        }
        // Every event type restarts at page 0, so the response replaces the list; an event type
        // outside 0 to 4 resets the page but sends no request.
        index = 0;
        switch (schoolIssueNoticeEvent.getType()) {
            case 0:
                number = 0;
                initRequest("0");
                // This redraws the old items right away; the filtered items only appear when the
                // response reaches onSuccessAndUpdateUI.
                experienceAdapter.notifyDataSetChanged();
                break;
            case 1:
                number = 1;
                initRequest("1");
                experienceAdapter.notifyDataSetChanged();
                break;
            case 2:
                number = 2;
                initRequest("2");
                experienceAdapter.notifyDataSetChanged();
                break;
            case 3:
                number = 3;
                initRequest("3");
                experienceAdapter.notifyDataSetChanged();
                break;
            case 4:
                // Type 4 requests "0", and later refresh and load-more calls do the same.
                number = 0;
                initRequest("0");
                experienceAdapter.notifyDataSetChanged();
                break;
        }
    }


    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.school_activity_notice;
    }

    @Override
    public void onShowLoading() {
        showDialog();
    }

    @Override
    public void onHideLoading() {
        dismissDialog();
        mViewBinding.rvView.finishRefresh();
        mViewBinding.rvView.finishLoadmore();
    }

    @Override
    public void onSuccessAndUpdateUI(int code, AllInformBean allInformBean) {
        dismissDialog();
        if (null == allInformBean || allInformBean.getData() == null) {
            return;
        }
        // index separates the two cases: page 0 clears the list for a refresh, while later pages
        // only end the load-more spinner and append.
        if (index == 0) {
            mViewBinding.rvView.finishRefresh();
            mItems.clear();
        } else {
            mViewBinding.rvView.finishLoadmore();
        }
        if (allInformBean.getCode().equals("OK")) {
            // An empty page means there is no more data; on page 0 it also leaves the list empty,
            // which then selects handView(1).
            if (!allInformBean.getData().isEmpty()) {
                mItems.addAll(allInformBean.getData());
            } else {
                mViewBinding.rvView.noMoreData();
            }
            // handView gets 1 for an empty list, the same value the error paths use, and 0
            // otherwise.
            if (mItems.size() == 0) {
                mViewBinding.rvView.handView(1);
            } else {
                mViewBinding.rvView.handView(0);
            }
        }
        // Runs even for a non-"OK" code, so a page-0 response with another code shows the list
        // emptied by the clear above.
        experienceAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 标题栏返回按钮
        if (item.getItemId() == android.R.id.home) {
            // Exceptions from going back or saving are swallowed, and true is returned for every
            // menu item, handled or not.
            try {
                onBackPressed();
                // The dialog type is reset on the toolbar back button and also on the hardware
                // back key in onKeyDown.
                SharedPreferenceUtils.saveDialogType("");
            } catch (Exception e) {

            }
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 手机返回键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            SharedPreferenceUtils.saveDialogType("");
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onError(String errorMsg) {
        dismissDialog();
        mViewBinding.rvView.finishRefresh();
        // Undoes the increment from onLoadMoreing; page 0 is never stepped below zero.
        if (index > 0) {
            index--;
        }
        // An error shows handView(1) even when items from earlier pages are still in the list.
        mViewBinding.rvView.handView(1);
        ToastUtil.showLongToast(this, "请求失败");
    }

    @Override
    public void onNoNetwork() {
        dismissDialog();
        if (index > 0) {
            index--;
        }
        mViewBinding.rvView.handView(1);
        mViewBinding.rvView.finishRefresh();
        ToastUtil.showLongToast(this, "没有网络");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the destroyed activity receives no more
        // filter events.
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
