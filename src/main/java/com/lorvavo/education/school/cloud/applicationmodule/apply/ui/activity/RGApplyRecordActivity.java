/*
 * Shows the current user's "RGQJ" process applications as a paged list with pull-to-refresh and
 * load-more, filtered from a side drawer by status and by type. initView builds the main list and
 * the two filter grids, and initData fills the grids from string-array resources. Refresh and
 * load-more callbacks set mPageNo and call requestData, and every response comes back through this
 * activity's OnRequestListener methods: page 1 replaces the items and later pages append to them.
 * The drawer's confirm button turns the grid selections into mStatus and mAppNumberOrName and
 * refreshes the list. A LeaveStatusChange event marks the matching loaded record with status 3.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.activity;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.LeaveStatusChange;
import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.MyProcessListParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.presenter.ApplyPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.holder.ApplyRecordStatusSelectHolder;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.holder.ApplyRecordTypeSelectHolder;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.holder.RGApplyRecordHolder;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityApplyRecordBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.util.ResUtils;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.bean.RGMyProcessListBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import java.util.Arrays;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RGApplyRecordActivity extends BaseActivity<ActivityApplyRecordBinding> implements OnRequestListener<RGMyProcessListBean> {

    /**
     * Backs the main list; items is read and changed by both the response handler and the event
     * handler status().
     */
    private MultiTypeAdapter multiTypeAdapter;
    private Items items;

    //页码
    private int mPageNo = 1;

    //是否第一次加载
    private boolean mIsFirstLoad = true;

    //状态和类型Item
    private Items mStatusItems;
    private Items mTypeItems;

    //筛选的状态code
    private String mStatus;

    //申请名称或编号
    private String mAppNumberOrName;

    //筛选View
    private ApplyRecordStatusSelectHolder statusHolder;
    /**
     * The holders keep the selected grid position, which the confirm handler reads through
     * getLastPosition().
     */
    private ApplyRecordTypeSelectHolder typeHolder;

    //类型数组
    private String[] mTypes;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_apply_record;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        mViewBinding.includeToolbar.tvToolBarTitle.setText("申请记录");
        mViewBinding.includeToolbar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
        mViewBinding.includeToolbar.ivToolBarRight.setVisibility(View.VISIBLE);
        mViewBinding.includeToolbar.ivToolBarRight.setImageResource(R.drawable.ic_filter);
        mViewBinding.includeToolbar.ivToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.drawerLayout.openDrawer(Gravity.END);
            }
        });
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(RGMyProcessListBean.DataEntity.RecordsEntity.class, new RGApplyRecordHolder(this));
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false), multiTypeAdapter);
        mViewBinding.blvList.setEnableRefresh(true);
        mViewBinding.blvList.setEnableLoadmore(true);
        // Starts the first load; requests themselves are sent from the onRefreshing callback set
        // in initListener.
        mViewBinding.blvList.autoRefresh();

        //状态
        mStatusItems = new Items();
        MultiTypeAdapter statusAdapter = new MultiTypeAdapter(mStatusItems);
        statusHolder = new ApplyRecordStatusSelectHolder(this);
        statusAdapter.register(String.class, statusHolder);
        // Both filter grids use two columns and let the drawer do the scrolling.
        mViewBinding.rvStatus.setLayoutManager(new GridLayoutManager(this, 2));
        mViewBinding.rvStatus.setNestedScrollingEnabled(false);
        mViewBinding.rvStatus.setHasFixedSize(true);
        mViewBinding.rvStatus.setAdapter(statusAdapter);

        //类型
        mTypeItems = new Items();
        MultiTypeAdapter typeAdapter = new MultiTypeAdapter(mTypeItems);
        typeHolder = new ApplyRecordTypeSelectHolder(this);
        typeAdapter.register(String.class, typeHolder);
        mViewBinding.rvType.setLayoutManager(new GridLayoutManager(this, 2));
        mViewBinding.rvType.setNestedScrollingEnabled(false);
        mViewBinding.rvType.setHasFixedSize(true);
        mViewBinding.rvType.setAdapter(typeAdapter);

    }

    @Override
    public void initData() {
        //状态
        String[] status = ResUtils.getStringArrays(this, R.array.apply_status);
        // Order matters: statusHolder reports a position in this array, and the confirm switch
        // maps positions 0 to 4 to status codes.
        mStatusItems.addAll(Arrays.asList(status));
        //类型
        mTypes = ResUtils.getStringArrays(this, R.array.apply_type);
        // mTypes is kept as a field because the confirm handler looks up the selected type by
        // typeHolder's position in it.
        mTypeItems.addAll(Arrays.asList(mTypes));
    }

    /**
     * Scans the loaded items for the first record whose process code equals the event's, sets its
     * status to 3, redraws only that row and stops; records not yet loaded are not touched.
     */
    @Subscribe
    public void status(LeaveStatusChange event) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof RGMyProcessListBean.DataEntity.RecordsEntity) {
                if (((RGMyProcessListBean.DataEntity.RecordsEntity) items.get(i)).getProcessFkCode().equals(event.getFkcode())) {
                    ((RGMyProcessListBean.DataEntity.RecordsEntity) items.get(i)).setProStatus(3);
                    multiTypeAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    //请求数据
    private void requestData() {
        ApplyPresenter.myProcessListNew(getParam(), this);
    }

    private MyProcessListParam getParam() {
        MyProcessListParam param = new MyProcessListParam();
        param.setPageNo(mPageNo);
        // Each request asks for one page of 10 records at page mPageNo.
        param.setPageSize(10);
        param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        param.setUserFkCode(SharedPreferenceUtils.getFkCode());
        param.setProcessType("RGQJ");
        // Is null before any confirm, an empty string after "全部" is chosen, otherwise the type
        // name with "申请单" appended.
        param.setAppNumberOrName(mAppNumberOrName);
        param.setProStatus(mStatus);
        return param;
    }

    @Override
    public void initListener() {
        mViewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a type entry "X" the search term becomes "X申请单"; for "全部" it becomes empty
                // so no type filter is applied.
                mViewBinding.drawerLayout.closeDrawers();

                //设置类型
                mAppNumberOrName = TextUtils.equals("全部", mTypes[typeHolder.getLastPosition()]) ? "" : (mTypes[typeHolder.getLastPosition()] + "申请单");
                //如果是全部就传空字符串
                //设置状态
                switch (statusHolder.getLastPosition()) {
                    // Maps the status position to a code: 0 sends "", 1 "3", 2 "2", 3 "0", 4 "1";
                    // any other position keeps the previous mStatus.
                    case 0:
                        //全部
                        mStatus = "";
                        break;
                    case 1:
                        //未通过
                        mStatus = "3";
                        break;
                    case 2:
                        //已通过
                        mStatus = "2";
                        break;
                    case 3:
                        //审核中
                        mStatus = "0";
                        break;
                    case 4:
                        //未审核
                        mStatus = "1";
                        break;
                }
                //刷新数据
                mViewBinding.blvList.autoRefresh();
            }
        });
        mViewBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.drawerLayout.closeDrawers();
            }
        });
        // Paging contract: refresh resets to page 1, load-more advances the page before
        // requesting, and onError steps it back on failure.
        mViewBinding.blvList.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                mPageNo = 1;
                //请求数据
                requestData();
            }

            @Override
            public void onLoadMoreing() {
                mPageNo++;
                //请求数据
                requestData();
            }
        });
    }

    @Override
    public void onShowLoading() {
        // The blocking dialog appears only for the first load; later loads show only the list's
        // own refresh indicators.
        if (mIsFirstLoad) {
            showDialog();
        }
    }

    @Override
    public void onHideLoading() {
        if (mIsFirstLoad) {
            dismissDialog();
        }
        // Cleared after the first response so later requests skip the dialog; both finish calls
        // run so whichever indicator is active stops.
        mIsFirstLoad = false;
        mViewBinding.blvList.finishRefresh();
        mViewBinding.blvList.finishLoadmore();
    }

    @Override
    public void onSuccessAndUpdateUI(int i, RGMyProcessListBean rgMyProcessListBean) {
        // A non-OK code shows the empty layout whatever the page, and the items already loaded
        // stay in the list.
        if (rgMyProcessListBean.getCode().equals("OK")) {
            if (rgMyProcessListBean.getData() != null && rgMyProcessListBean.getData().getRecords() != null && rgMyProcessListBean.getData().getRecords().size() > 0) {
                mViewBinding.blvList.handView(0);
                //如果是第一页就清空数据，并让加载更多重新可用
                if (mPageNo == 1) {
                    // Page 1 clears old items and re-enables load-more, which a noMoreData call on
                    // an earlier page may have turned off.
                    mViewBinding.blvList.hasMoreData();
                    items.clear();
                }
                items.addAll(rgMyProcessListBean.getData().getRecords());
                multiTypeAdapter.notifyDataSetChanged();
            } else {
                // An empty page 1 shows the empty layout; an empty later page ends load-more, and
                // mPageNo stays at the page that came back empty.
                if (mPageNo == 1) {
                    //加载空布局
                    mViewBinding.blvList.handView(1);
                } else {
                    //没有更多数据
                    mViewBinding.blvList.noMoreData();
                }
            }
        } else {
            //加载空布局
            mViewBinding.blvList.handView(1);
        }
    }

    @Override
    public void onNoNetwork() {

    }

    @Override
    public void onError(String msg) {
        // For example, if loading page 3 fails, mPageNo returns to 2 and the list is kept, so the
        // next load-more asks for page 3 again; a failure on page 1 shows the empty layout.
        if (mPageNo > 1) {
            mPageNo--;
            return;
        }
        //加载空布局
        mViewBinding.blvList.handView(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so this activity stops receiving
        // LeaveStatusChange events once destroyed.
        EventBus.getDefault().unregister(this);
    }
}
