/*
 * Shows the approval screen: pending and approved lists on two ViewPager pages, plus an end-side
 * drawer that filters them. initData first asks ApplyPresenter whether the user has "流程审批"
 * resources, and builds the screen only when the answer is non-empty; otherwise the activity
 * finishes. After that, initAllView sets up the drawer lists, the pages and the listeners. It
 * opens on the page given by the "type" extra. The field curPos tracks the current page and
 * decides which filter lists are shown, which event the confirm button posts and which search
 * activity opens. The fragments can read the current filter selections through the three public
 * getters.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.apply.presenter.ApplyPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.holder.ApplyRecordStatusSelectHolder;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.holder.ApplyRecordTypeSelectHolder;
import com.lorvavo.education.school.cloud.applicationmodule.approval.eventbus.ApproveEvent;
import com.lorvavo.education.school.cloud.applicationmodule.approval.eventbus.HasApproveEvent;
import com.lorvavo.education.school.cloud.applicationmodule.approval.presenter.ApplicationsPresenter;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.fragment.ForMyApprovalsFragment;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.fragment.HasApprovalsFragment;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityMyApprovalsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.util.ResUtils;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.UserResourcesBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.adapter.FragmentAdapter;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：（我的审批）
 */
public class MyApprovalsActivity extends BaseActivity<ActivityMyApprovalsBinding> {
    /**
     * Type filter for the pending page (index 0), shown in rvOneType.
     */
    private ApplyRecordTypeSelectHolder typeOneHolder;
    /**
     * Type filter for the approved page (index 1), shown in rvTwoType; it has its own holder so
     * each page keeps a separate selection.
     */
    private ApplyRecordTypeSelectHolder typeTwoHolder;
    /**
     * Status filter, shown (via llStatus) only while page 1 is selected.
     */
    private ApplyRecordStatusSelectHolder statusHolder;
    /**
     * Current page index. It starts at 0 and is changed only in onPageSelected, so before any page
     * change it matches the page-0 drawer state that initDrawLayout sets up.
     */
    private int curPos;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_my_approvals;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);//隐藏标题
            ab.setDisplayHomeAsUpEnabled(true);//显示返回箭头
        }
        mViewBinding.includeToolbar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back); //返回箭头图标

        mViewBinding.includeToolbar.ivToolBar.setVisibility(View.VISIBLE);
        mViewBinding.includeToolbar.ivToolBarRight.setVisibility(View.VISIBLE);
        mViewBinding.includeToolbar.tvToolBarTitle.setText("流程审批");

        mViewBinding.includeToolbar.ivToolBar.setImageResource(R.drawable.ic_filter);
        mViewBinding.includeToolbar.ivToolBarRight.setImageResource(R.drawable.ic_search_black);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        ApplyPresenter.selectPermissionForUser("流程审批", new OnRequestListener<BaseBean<List<UserResourcesBean>>>() {
            @Override
            public void onShowLoading() {
                showDialog();
            }

            @Override
            public void onHideLoading() {
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int code, BaseBean<List<UserResourcesBean>> bean) {
                if (ListUtil.isEmpty(bean.getData())) {
                    ToastUtil.showShortToast(MyApprovalsActivity.this, "暂无数据");
                    MyApprovalsActivity.this.finish();
                } else {
                    // The resources are saved before initAllView runs, and initDrawLayout then
                    // takes its type list from ApplicationsPresenter.
                    SharedPreferenceUtils.saveUserProSpRescources(bean.getData());
                    initAllView();
                }
            }

            @Override
            public void onNoNetwork() {
                MyApprovalsActivity.this.finish();
            }

            @Override
            public void onError(String message) {
                MyApprovalsActivity.this.finish();
            }
        });
    }

    /**
     * This must run only after the permission check succeeds. It creates the filter holders that
     * the getters read, attaches the pages, then adds the listeners before choosing the start
     * page.
     */
    private void initAllView() {
        initDrawLayout();
        mViewBinding.stl.setCustomTabView(R.layout.single_clsdetail_tab, R.id.tv_tab);
        mViewBinding.stl.setTabTitleTextSize(14);
        mViewBinding.stl.setTitleTextColor(getResources().getColor(R.color.commonBlueColor), getResources().getColor(R.color.commonTvSecondaryColor));
        //设置一个Ttile内部线块的宽度
        mViewBinding.stl.setTabStripWidth(ScreenUtils.dpToPxInt(15));
        mViewBinding.stl.setSelectedIndicatorColors(getResources().getColor(R.color.commonBlueColor));
        mViewBinding.stl.setDistributeEvenly(true);
        // "keyWork" may be absent (null). Both fragments receive it in one shared Bundle.
        String keyWork = getIntent().getStringExtra("keyWork");
        List<Fragment> fragments = new ArrayList<>();
        ForMyApprovalsFragment forMyApprovalsFragment = new ForMyApprovalsFragment();//待审批
        HasApprovalsFragment hasApprovalsFragment = new HasApprovalsFragment();//已审批
        Bundle formy = new Bundle();
        formy.putString("keyWork", keyWork);
        forMyApprovalsFragment.setArguments(formy);
        hasApprovalsFragment.setArguments(formy);
        fragments.add(forMyApprovalsFragment);
        fragments.add(hasApprovalsFragment);
        // The tab titles come from R.array.approval_type, matched by position: entry 0 titles the
        // pending fragment and entry 1 the approved one.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList(ResUtils.getStringArrays(this, R.array.approval_type)));
        mViewBinding.vp.setAdapter(fragmentAdapter);
        mViewBinding.stl.setViewPager(mViewBinding.vp);
        LogUtil.d("yuyin", "keyWork    " + keyWork + "     type    " + getIntent().getIntExtra("type", 0));
        initListenerAfterView();
        // The page is picked from the "type" extra, 0 by default. ViewPager clamps values outside
        // 0..1. The page-change listener is already added, so a start on page 1 goes through
        // onPageSelected and sets curPos and the filter for it.
        mViewBinding.vp.setCurrentItem(getIntent().getIntExtra("type", 0));
    }

    /**
     * Builds three two-column grids. Two type grids are filled from the same finalStrs list, but
     * each has its own Items and holder. The status grid is filled from
     * R.array.nav_approval_gv1_date.
     */
    private void initDrawLayout() {
        mViewBinding.rvOneType.setVisibility(View.VISIBLE);
        List<String> finalStrs = ApplicationsPresenter.getUserSpUseableRescources();
        LogUtil.d("finalStrs：" + GsonHelper.toString(finalStrs));
        Items itemsOneType = new Items();
        itemsOneType.addAll(finalStrs);
        MultiTypeAdapter typeOneAdapter = new MultiTypeAdapter(itemsOneType);
        typeOneHolder = new ApplyRecordTypeSelectHolder(this);
        typeOneAdapter.register(String.class, typeOneHolder);
        mViewBinding.rvOneType.setHasFixedSize(true);
        mViewBinding.rvOneType.setLayoutManager(new GridLayoutManager(this, 2));
        mViewBinding.rvOneType.setAdapter(typeOneAdapter);


        Items items = new Items();
        items.addAll(Arrays.asList(ResUtils.getStringArrays(this, R.array.nav_approval_gv1_date)));
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(items);
        statusHolder = new ApplyRecordStatusSelectHolder(this);
        multiTypeAdapter.register(String.class, statusHolder);
        mViewBinding.rvStatus.setHasFixedSize(true);
        mViewBinding.rvStatus.setLayoutManager(new GridLayoutManager(this, 2));
        mViewBinding.rvStatus.setAdapter(multiTypeAdapter);


        Items itemTwoType = new Items();
        itemTwoType.addAll(finalStrs);
        MultiTypeAdapter typeTwoAdapter = new MultiTypeAdapter(itemTwoType);
        typeTwoHolder = new ApplyRecordTypeSelectHolder(this);
        typeTwoAdapter.register(String.class, typeTwoHolder);
        mViewBinding.rvTwoType.setHasFixedSize(true);
        mViewBinding.rvTwoType.setLayoutManager(new GridLayoutManager(this, 2));
        mViewBinding.rvTwoType.setAdapter(typeTwoAdapter);
        // The drawer is left in the page-0 layout. This covers a start on page 0, where
        // setCurrentItem(0) on an adapter already at 0 does not call onPageSelected.
        mViewBinding.llStatus.setVisibility(View.GONE);
        mViewBinding.rvOneType.setVisibility(View.VISIBLE);
        mViewBinding.rvTwoType.setVisibility(View.GONE);
    }

    /**
     * Wires the drawer buttons, the toolbar icons and the page listener. All of them read curPos,
     * so it must be called before setCurrentItem for a start on page 1 to set things up.
     */
    public void initListenerAfterView() {
        mViewBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.drawerLayout.closeDrawers();
            }
        });
        // Confirm closes the drawer and posts an event for the current page. With curPos 0 it
        // posts ApproveEvent; any other value posts HasApproveEvent. The selections themselves are
        // not sent in the event; receivers read them through the getters.
        mViewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.drawerLayout.closeDrawers();
                //刷新      curPos
                if (curPos == 0) {
                    EventBus.getDefault().post(new ApproveEvent());
                } else {
                    EventBus.getDefault().post(new HasApproveEvent());
                }
            }
        });

        mViewBinding.includeToolbar.ivToolBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer opens from Gravity.END, the same side that onBackPressed checks.
                mViewBinding.drawerLayout.openDrawer(Gravity.END);
            }
        });

        mViewBinding.includeToolbar.ivToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search activity is started with no extras; only curPos decides the target.
                Intent intent;
                if (curPos == 1) {//index=1 第二个已审批
                    intent = new Intent(MyApprovalsActivity.this, ApprovalSearchActivity2.class);
                } else {//否则 index=0 第一个待审批
                    intent = new Intent(MyApprovalsActivity.this, ApprovalingSearchActivity2.class);
                }
                startActivity(intent);
            }
        });
        mViewBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                curPos = position;
                switch (position) {
                    case 0:
                        mViewBinding.llStatus.setVisibility(View.GONE);
                        mViewBinding.rvOneType.setVisibility(View.VISIBLE);
                        mViewBinding.rvTwoType.setVisibility(View.GONE);
                        break;
                    case 1:
                        mViewBinding.llStatus.setVisibility(View.VISIBLE);
                        mViewBinding.rvOneType.setVisibility(View.GONE);
                        mViewBinding.rvTwoType.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initListener() {

    }

    /**
     * Returns the pending-page type holder's getLastPosition(). The holder exists only after
     * initDrawLayout, so this must not be called before initAllView has run.
     */
    public int getApproveingType() {
        return typeOneHolder.getLastPosition();
    }

    /**
     * Same as getApproveingType, but for the approved-page type grid; it has the same
     * precondition.
     */
    public int getApprovedType() {
        return typeTwoHolder.getLastPosition();
    }

    /**
     * Returns the status holder's getLastPosition(); that grid is visible only on page 1.
     */
    public int getApprovedStatus() {
        return statusHolder.getLastPosition();
    }

    @Override
    public void onBackPressed() {
        if (mViewBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
            mViewBinding.drawerLayout.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
