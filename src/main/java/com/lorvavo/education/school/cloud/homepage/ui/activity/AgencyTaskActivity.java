/*
 * Shows a paged list of approval tasks and switches between the to-do list (type 1) and the done
 * list (type 2). The switch is made through a dim-background popup opened from the toolbar title.
 * A ScreenDialog filter sets apptype. Every reload goes through getData, which sends the current
 * type, page_index and apptype to HomePagePresenter.obtainApprovalList with this activity as the
 * listener. onSuccessAndUpdateUI then fills mList and advances page_index. Tapping a row posts a
 * sticky event describing the task before starting the detail screen. EventBus registration in
 * initView is paired with unregistration in onDestroy.
 */
package com.lorvavo.education.school.cloud.homepage.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.databinding.ActivityAgencyTaskBinding;
import com.lorvavo.education.school.cloud.homepage.presenter.HomePagePresenter;
import com.lorvavo.education.school.cloud.homepage.ui.adapter.TaskAdapter;
import com.lorvavo.education.school.cloud.homepage.ui.dialog.ScreenDialog;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.bean.ApprovalListBean;
import com.ys.jsst.pmis.commommodule.eventbus.ApproveType;
import com.ys.jsst.pmis.commommodule.eventbus.LeaveTheDetailsEvent;
import com.ys.jsst.pmis.commommodule.eventbus.MyApprovalFormDetailsEvent;
import com.ys.jsst.pmis.commommodule.eventbus.StateType;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.param.ApprovalListParam;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;
import com.zyyoona7.lib.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @describe 代办任务
 */
public class AgencyTaskActivity extends BaseActivity<ActivityAgencyTaskBinding> implements View.OnClickListener, OnRequestListener<ApprovalListBean> {
    private static final String TAG = "AgencyTaskActivity";

    private TaskAdapter mAdapter;

    /**
     * Rows shown by the adapter: cleared when page 0 arrives and appended to for later pages.
     */
    List<ApprovalListBean.DataBean> mList = new ArrayList<>();
    private EasyPopup mAnyBgDimPop;

    private RelativeLayout mHave_to_do;
    private RelativeLayout agency;
    private ImageView mHave_to_do_status;
    private ImageView agency_status;
    private boolean isangency = true;
    /**
     * Sent as a string in each request, and also selects which detail event a row click posts.
     */
    private int type = 1;//待办 已办


    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.toolBarTitle.setText("待办");
        }
    }

    @Override
    public void initView() {
        // Registering here lets the @Subscribe onEvent method receive MyApprovalFormDetailsEvent
        // until onDestroy unregisters.
        EventBus.getDefault().register(this);
        mAdapter = new TaskAdapter(this, mList);
        mViewBinding.agencyBlv.initRecyclerView(new LinearLayoutManager(this), mAdapter);
        mViewBinding.agencyBlv.setEnableRefresh(true);
        mViewBinding.agencyBlv.setEnableLoadmore(true);
        mViewBinding.agencyBlv.setEnableOverScroll(true);


        //初始化点击数据
        mViewBinding.toolBar.toolBarTitle.setOnClickListener(this);
        mViewBinding.toolBar.screen.setOnClickListener(this);
        // Popup with the to-do and done entries. It is shown below the toolbar when the title is
        // tapped, and it dims the list while open.
        mAnyBgDimPop = new EasyPopup(this)
                .setContentView(R.layout.dialog_need_to_be_dealt_with)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true).setWidth(ScreenUtils.getScreenWidth())
                .setDimView(mViewBinding.agencyBlv)
                .setDimColor(Color.parseColor("#858687"))
                .createPopup();

        mHave_to_do = mAnyBgDimPop.getView(R.id.have_to_do);
        agency = mAnyBgDimPop.getView(R.id.agency);
        mHave_to_do_status = mAnyBgDimPop.getView(R.id.have_to_do_status);
        agency_status = mAnyBgDimPop.getView(R.id.agency_status);
        // The to-do marker starts visible, matching the initial type of 1.
        agency_status.setVisibility(View.VISIBLE);
        mHave_to_do.setOnClickListener(this);
        agency.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    int page_count = 10;
    /**
     * Index of the next page to request; 0 means the list is rebuilt from scratch when the
     * response arrives.
     */
    int page_index = 0;

    private void getData() {
        ApprovalListParam param = new ApprovalListParam();
        // User code, token and account are read from SharedPreferenceUtils on every request, not
        // cached.
        param.setFk_code(SharedPreferenceUtils.getUserCode());
        param.setPageCount(page_count);
        param.setPageIndex(page_index);
        param.setType(String.valueOf(type));
        param.setToken(SharedPreferenceUtils.getToken());
        param.setUser_account(SharedPreferenceUtils.getUser_id());
        // apptype stays 0 until a filter is picked in ScreenDialog, and switching lists resets it
        // to 0.
        param.setApp_type(apptype);
        // The response comes back in onSuccessAndUpdateUI, and the loading callbacks of this
        // activity run around it.
        HomePagePresenter.obtainApprovalList(param, this);
    }

    @Override
    public void initListener() {
        mViewBinding.agencyBlv.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                // Refresh restarts from page 0 so the success handler clears mList before adding.
                page_index = 0;
                getData();
            }

            @Override
            public void onLoadMoreing() {
                // Load more reuses page_index as advanced by the last non-empty response. For
                // example, after page 0 returns 10 rows the index is 1 and page 1 is requested.
                getData();
            }
        });
        mAdapter.setOnItemClickListener(new TaskAdapter.OnItemClickListener() {
            @Override
            public void click(int position) {
                // position indexes mList directly, so it must match the adapter's current rows.
                ApprovalListBean.DataBean bean = mList.get(position);
                switch (type) {
                    case 1:
                        //待办
                        EventBus.getDefault().postSticky(new LeaveTheDetailsEvent(ApproveType.InApproval, StateType.ForMyApproval, String.valueOf(bean.getFk_code()), bean.getApp_type()));
                        break;
                    case 2:
                        ApproveType approveType = ApproveType.ApprovalRefusedTo;
                        // Maps pro_status 0 to 3 onto an approval type. Any other value keeps the
                        // default ApprovalRefusedTo.
                        switch (bean.getPro_status()) {
                            case 0:
                                approveType = ApproveType.ApprovalRefusedTo;
                                break;
                            case 1:
                                approveType = ApproveType.Draft;
                                break;
                            case 2:
                                approveType = ApproveType.Approve;
                                break;
                            case 3:
                                approveType = ApproveType.InApprovalHas;
                                break;
                        }
                        // postSticky keeps the event so the detail screen can still receive it
                        // after it starts and registers.
                        EventBus.getDefault().postSticky(new LeaveTheDetailsEvent(approveType, StateType.IHaveApproval, String.valueOf(bean.getFk_code()), bean.getApp_type()));
                        //已办
                        break;
                }
                Intent intent = new Intent();
                // The detail activity is started by class name with no extras, so it gets the task
                // only from the sticky event posted above.
                intent.setClassName(AgencyTaskActivity.this, "com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity.approver.LeaveTheDetailsActivity");
                startActivity(intent);
            }
        });

        mViewBinding.searchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forwardSearch();
            }
        });
    }

    /**
     * 跳转到搜索页面
     */
    private void forwardSearch() {
        Intent intent = new Intent();
        intent.setClassName(AgencyTaskActivity.this, "com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.ApprovalSearchActivity");
        startActivity(intent);
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_agency_task;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tool_bar_title) {
            mAnyBgDimPop.showAsDropDown(mViewBinding.toolBar.toolBar);
        } else if (id == R.id.screen) {
            //筛选
            ScreenDialog dialog = new ScreenDialog(AgencyTaskActivity.this, new ScreenDialog.OnAgencyTaskListener() {
                @Override
                public void onClick(int Position) {
                    Log.d(TAG, "position:" + Position);
                    // The chosen position becomes the filter, and paging restarts at 0 so the
                    // filtered list replaces the old one.
                    apptype = Position;
                    page_index = 0;
                    getData();
                }
            });
            dialog.show();
        } else if (id == R.id.have_to_do) {
            mHave_to_do_status.setVisibility(View.VISIBLE);
            agency_status.setVisibility(View.GONE);
            mViewBinding.toolBar.toolBarTitle.setText("已办");
            isangency = false;
            // Switches to the done list: the adapter flag is set to false, and the filter and page
            // are reset before reloading.
            type = 2;
            mAdapter.setYesOrNo(false);
            page_index = 0;
            apptype = 0;
            getData();
            mAnyBgDimPop.dismiss();
        } else if (id == R.id.agency) {
            mViewBinding.toolBar.toolBarTitle.setText("待办");
            mHave_to_do_status.setVisibility(View.GONE);
            agency_status.setVisibility(View.VISIBLE);
            isangency = true;
            // Switches back to the to-do list with the same resets, so a filter chosen before
            // switching is dropped.
            type = 1;
            page_index = 0;
            apptype = 0;
            mAnyBgDimPop.dismiss();
            mAdapter.setYesOrNo(true);
            getData();
        }
    }

    @Override
    public void onShowLoading() {
        showDialog();
    }

    @Override
    public void onHideLoading() {
        dismissDialog();
        // Both the refresh and the load-more indicators are stopped, since either may have started
        // this request.
        mViewBinding.agencyBlv.finishRefresh();
        mViewBinding.agencyBlv.finishLoadmore();
    }

    @Override
    public void onSuccessAndUpdateUI(int type, ApprovalListBean listBean) {

        LogUtil.d(TAG, "onSuccessAndUpdateUI " + new Gson().toJson(listBean));
        // Only a code of "OK" updates the list. Any other code leaves mList and page_index
        // unchanged.
        if ("OK".equals(listBean.getCode())) {

            if (listBean.getData() != null) {
                // Clearing only on page 0 means a refresh, a filter or a list switch replaces the
                // rows while load more appends.
                if (page_index == 0) {
                    mList.clear();
                }
                LogUtil.d(TAG, "mList.size():" + mList.size());
                //1.修改状态
                //2.重置数据
                if (listBean.getData().size() == 0) {
                    mViewBinding.agencyBlv.noMoreData();
                } else {
                    page_index++;
                }
                mList.addAll(listBean.getData());

                // handView(1) is used when the combined list is empty, and handView(0) when it
                // holds rows.
                if (mList.size() == 0) {
                    mViewBinding.agencyBlv.handView(1);
                } else {
                    mViewBinding.agencyBlv.handView(0);
                }

                mAdapter.notifyDataSetChanged();
            } else if (listBean.getData() == null && page_index == 0) {
                mViewBinding.agencyBlv.handView(1);
            } else {
                mViewBinding.agencyBlv.noMoreData();
            }


        }
    }

    @Override
    public void onNoNetwork() {
        // A failure changes the view only on the first page, so rows already loaded stay visible
        // when a later page fails.
        if (page_index == 0) {
            mViewBinding.agencyBlv.handView(2);
        }
    }

    @Subscribe
    public void onEvent(MyApprovalFormDetailsEvent event) {
        if (event != null) {
            // Any MyApprovalFormDetailsEvent triggers an automatic refresh of the list.
            mViewBinding.agencyBlv.getSmartRefreshLayout().autoRefresh();
        }
    }

    @Override
    public void onError(String result) {
        // Handled the same way as a lack of network: only a first-page failure switches the view
        // with handView(2).
        if (page_index == 0) {
            mViewBinding.agencyBlv.handView(2);
        }
    }

    /**
     * Filter value from ScreenDialog, sent as app_type in each request.
     */
    private int apptype;//审批类型

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in initView, so the bus stops calling this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
