/*
 * Lists the current user's submitted process records ten per page, with pull-to-refresh, load-more
 * and an end-side drawer that filters by type and status. The activity is its own request
 * listener. Refresh resets mPageNo to 1 and load-more increments it. Both go through requestData,
 * which builds the parameters from the current page and filter fields. The confirm button turns
 * the drawer's selected positions into mAppNumberOrName and mStatus, then triggers a refresh. Type
 * choices come from the permission list that ApplyProcessActivity cached.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.activity;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.MyProcessListParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.presenter.ApplyPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.holder.ApplyRecordHolder;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.holder.ApplyRecordStatusSelectHolder;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.holder.ApplyRecordTypeSelectHolder;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityApplyRecordBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.util.ResUtils;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.bean.MyProcessListBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.utils.UserResourcesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ApplyRecordActivity
        extends BaseActivity<ActivityApplyRecordBinding>
        implements OnRequestListener<MyProcessListBean> {

    /**
     * One-based page shared by refresh, load-more, getParam and the error rollback;
     * onSuccessAndUpdateUI uses it to choose between replacing the list and appending to it.
     */
    private int mPageNo = 1;
    /**
     * Only the first request shows the blocking dialog; later ones rely on the list's own refresh
     * and load-more indicators.
     */
    private boolean mIsFirstLoad = true;
    private MultiTypeAdapter multiTypeAdapter;
    private Items items;

    /**
     * Kept alongside mTypeItems in the same order, so a position from typeHolder indexes straight
     * into it.
     */
    private List<String> mTypes;//选择type类型
    private String mAppNumberOrName;//提交条件--type名称
    private String mStatus;//提交条件--status数字
    private Items mStatusItems;
    private Items mTypeItems;
    private ApplyRecordStatusSelectHolder statusHolder;
    private ApplyRecordTypeSelectHolder typeHolder;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_apply_record;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        final ActionBar mBar = getSupportActionBar();
        if (mBar != null) {
            mBar.setDisplayHomeAsUpEnabled(true);
            mBar.setDisplayShowTitleEnabled(false);
        }
        mViewBinding.includeToolbar.tvToolBarTitle.setText("申请记录");
        mViewBinding.includeToolbar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);

        mViewBinding.includeToolbar.ivToolBarRight.setVisibility(View.VISIBLE);
        mViewBinding.includeToolbar.ivToolBarRight.setImageResource(R.drawable.ic_filter);
        // The filter icon slides the drawer in from the end edge, where the status and type grids
        // and the confirm and cancel buttons sit.
        mViewBinding.includeToolbar.ivToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.drawerLayout.openDrawer(Gravity.END);
            }
        });
    }

    @Override
    public void initView() {
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Only DataBean is registered, so the list items must be the DataBean elements of each
        // response.
        multiTypeAdapter.register(MyProcessListBean.DataBean.class, new ApplyRecordHolder(this));
        mViewBinding.blvList.initRecyclerView(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false), multiTypeAdapter);
        mViewBinding.blvList.setEnableRefresh(true);
        mViewBinding.blvList.setEnableLoadmore(true);
        mViewBinding.blvList.autoRefresh();

        mStatusItems = new Items();
        MultiTypeAdapter statusAdapter = new MultiTypeAdapter(mStatusItems);

        statusHolder = new ApplyRecordStatusSelectHolder(this);
        statusAdapter.register(String.class, statusHolder);
        // Status and type choices appear as two-column grids inside the drawer; nested scrolling
        // is off so the drawer content scrolls as one piece.
        mViewBinding.rvStatus.setLayoutManager(new GridLayoutManager(this, 2));
        mViewBinding.rvStatus.setNestedScrollingEnabled(false);
        mViewBinding.rvStatus.setHasFixedSize(true);
        mViewBinding.rvStatus.setAdapter(statusAdapter);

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
        // The order of this array matters: the confirm handler maps positions 0 to 4 to fixed
        // status codes.
        String[] statusArray = ResUtils.getStringArrays(this, R.array.apply_status);
        mStatusItems.addAll(Arrays.asList(statusArray));

        //默认都有“全部”
        mTypes = new ArrayList<>();
        // "全部" sits at index 0 and means no type filter when confirmed.
        mTypes.add("全部");

        List<String> list = UserResourcesUtil.getValueableResourcesStrs(SharedPreferenceUtils.getUserProApplyRescources());
        for (int i = 0, size = list.size(); i < size; i++) {
            // The plain "请假申请" entry adds no filter choice; its "(荣根)" variant below supplies the
            // "请假" choice.
            if (TextUtils.equals("请假申请", list.get(i))) {
                //“请假申请”不作为筛选类型
            } else {
                // Strips the suffix to get the drawer label, e.g. "场室申请(荣根)" becomes "场室" and
                // "出差申请" becomes "出差".
                if (TextUtils.equals("请假申请(荣根)",list.get(i))||TextUtils.equals("场室申请(荣根)", list.get(i))) {
                    mTypes.add(list.get(i).replace("申请(荣根)",""));
                } else {
                    mTypes.add(list.get(i).replace("申请",""));
                }
            }
        }
        mTypeItems.addAll(mTypes);
    }

    private void requestData() {
        // The activity itself receives loading, success and error callbacks for every page
        // request.
        ApplyPresenter.myProcessList(getParam(), this);
    }

    private MyProcessListParam getParam() {
        MyProcessListParam param = new MyProcessListParam();
        param.setPageNo(mPageNo);
        // Ten records per page, so load-more asks for records 11 to 20 on page 2.
        param.setPageSize(10);
        param.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        param.setUserFkCode(SharedPreferenceUtils.getFkCode());
        param.setAppNumberOrName(mAppNumberOrName);
        param.setProStatus(mStatus);
        return param;
    }

    @Override
    public void initListener() {
        mViewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.drawerLayout.closeDrawers();
                // Rebuilds the server name from the label, e.g. "出差" becomes "出差申请单"; "全部" sends
                // an empty string to clear the type filter.
                mAppNumberOrName = TextUtils.equals("全部", mTypes.get(typeHolder.getLastPosition())) ? "" : mTypes.get(typeHolder.getLastPosition()) + "申请单";

                // Position 0 clears the status filter and 1 to 4 map to the server's status codes;
                // any other position leaves mStatus as it was.
                switch (statusHolder.getLastPosition()) {
                    case 0:
                        mStatus = "";
                        break;
                    case 1:
                        mStatus = "3";
                        break;
                    case 2:
                        mStatus = "2";
                        break;
                    case 3:
                        mStatus = "0";
                        break;
                    case 4:
                        mStatus = "1";
                        break;
                }
                // Refreshing resets mPageNo to 1, so the new filters apply from the first page and
                // replace the list.
                mViewBinding.blvList.autoRefresh();
            }
        });
        mViewBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.drawerLayout.closeDrawers();
            }
        });

        mViewBinding.blvList.setOnBaseListListener(new BaseListView.OnBaseListListener() {
            @Override
            public void onRefreshing() {
                // Resetting to 1 makes onSuccessAndUpdateUI clear the old items instead of
                // appending.
                mPageNo = 1;
                requestData();
            }

            @Override
            public void onLoadMoreing() {
                // Incremented before the request; onError decrements it again so a failed page is
                // asked for once more on the next load-more.
                mPageNo++;
                requestData();
            }
        });
    }

    @Override
    public void onShowLoading() {
        if (mIsFirstLoad) {
            showDialog();
        }
    }

    @Override
    public void onHideLoading() {
        if (mIsFirstLoad) {
            dismissDialog();
        }
        // One callback ends both the refresh and load-more indicators, since the same listener
        // serves both kinds of request.
        mIsFirstLoad = false;
        mViewBinding.blvList.finishRefresh();
        mViewBinding.blvList.finishLoadmore();
    }

    @Override
    public void onSuccessAndUpdateUI(int tag, MyProcessListBean data) {
        // Any code other than "OK" shows view state 1 and leaves the current items untouched.
        if (data.getCode().equals("OK")) {
            if (data.getData() != null && data.getData().size() > 0) {
                mViewBinding.blvList.handView(0);

                // Page 1 replaces the list and lets load-more run again; later pages append to it.
                if (mPageNo == 1) {
                    mViewBinding.blvList.hasMoreData();
                    items.clear();
                }
                items.addAll(data.getData());
                multiTypeAdapter.notifyDataSetChanged();
            } else {
                // An empty first page shows view state 1, while an empty later page only marks the
                // end of the data so load-more stops.
                if (mPageNo == 1) {
                    mViewBinding.blvList.handView(1);
                } else {
                    mViewBinding.blvList.noMoreData();
                }
            }
        } else {
            mViewBinding.blvList.handView(1);
        }
    }

    @Override
    public void onNoNetwork() {

    }

    @Override
    public void onError(String msg) {
        // A failed later page undoes the increment from onLoadMoreing; a failed first page shows
        // view state 1.
        if (mPageNo > 1) {
            mPageNo--;
        } else {
            mViewBinding.blvList.handView(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen reloads from page 1 with the current filters, so records
        // filed in the meantime appear.
        mViewBinding.blvList.autoRefresh();
    }
}
