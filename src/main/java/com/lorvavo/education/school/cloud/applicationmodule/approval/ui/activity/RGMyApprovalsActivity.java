/*
 * Shows a two-page approval screen: the pages are the pending and the processed approval lists,
 * with an end-side drawer of filter grids. initView builds both pages from the launching intent's
 * keyword and opening tab, then builds the drawer grids. initListener keeps curPos in step with
 * the selected page and switches which grids the drawer shows. The drawer's confirm button and the
 * search icon branch on curPos. The getters expose each grid holder's last selected position, so
 * they work only after initDrawLayout has created the holders.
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
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.holder.ApplyRecordStatusSelectHolder;
import com.lorvavo.education.school.cloud.applicationmodule.apply.ui.holder.ApplyRecordTypeSelectHolder;
import com.lorvavo.education.school.cloud.applicationmodule.approval.eventbus.ApproveEvent;
import com.lorvavo.education.school.cloud.applicationmodule.approval.eventbus.HasApproveEvent;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.fragment.RGForMyApprovalsFragment;
import com.lorvavo.education.school.cloud.applicationmodule.approval.ui.fragment.RGHasApprovalsFragment;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivityMyApprovalsBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.util.ResUtils;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.ui.adapter.FragmentAdapter;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：我的审批
 */

public class RGMyApprovalsActivity extends BaseActivity<ActivityMyApprovalsBinding> {
    /**
     * Selection holder for the type grid shown while page 0 is selected; getApproveingType reads
     * it. It stays null until initDrawLayout runs.
     */
    private ApplyRecordTypeSelectHolder typeOneHolder;
    /**
     * Selection holder for the status grid inside llStatus, which is visible only while page 1 is
     * selected.
     */
    private ApplyRecordStatusSelectHolder statusHolder;
    /**
     * Separate holder for the page 1 type grid, so its selection is kept apart from typeOneHolder
     * even though both grids list the same apply_type strings.
     */
    private ApplyRecordTypeSelectHolder typeTwoHolder;
    /**
     * Index of the selected page, 0 by default. It changes only in onPageSelected and drives the
     * confirm-event and search-screen choices.
     */
    private int curPos;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_my_approvals;
    }

    @Override
    public void initToolBar() {

        // The toolbar must be installed as the action bar before getSupportActionBar, or ab would
        // come back null and the flags below would be skipped.
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // The built-in title is hidden because tvToolBarTitle carries the visible title text.
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        mViewBinding.includeToolbar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
        // Right icon opens a search screen and the left icon opens the filter drawer; initView
        // makes the left one visible.
        mViewBinding.includeToolbar.ivToolBarRight.setVisibility(View.VISIBLE);
        mViewBinding.includeToolbar.tvToolBarTitle.setText("流程审批");

        mViewBinding.includeToolbar.ivToolBar.setImageResource(R.drawable.ic_filter);
        mViewBinding.includeToolbar.ivToolBarRight.setImageResource(R.drawable.ic_search_black);

    }

    @Override
    public void initView() {
        mViewBinding.includeToolbar.ivToolBar.setVisibility(View.VISIBLE);
        mViewBinding.stl.setCustomTabView(R.layout.single_clsdetail_tab, R.id.tv_tab);
        mViewBinding.stl.setTabTitleTextSize(14);
        mViewBinding.stl.setTitleTextColor(getResources().getColor(R.color.commonBlueColor), getResources().getColor(R.color.commonTvSecondaryColor));
        mViewBinding.stl.setTabStripWidth(ScreenUtils.dpToPxInt(15));
        mViewBinding.stl.setSelectedIndicatorColors(getResources().getColor(R.color.commonBlueColor));
        mViewBinding.stl.setDistributeEvenly(true);
        // Null when the launching intent has no keyWork extra; it is passed on to the fragments
        // unchanged.
        String keyWork = getIntent().getStringExtra("keyWork");
        List<Fragment> fragments = new ArrayList<>();
        RGForMyApprovalsFragment forMyApprovalsFragment = new RGForMyApprovalsFragment();
        RGHasApprovalsFragment hasApprovalsFragment = new RGHasApprovalsFragment();
        // One Bundle object is given as the arguments of both fragments, so both receive the same
        // keyword.
        Bundle formy = new Bundle();
        formy.putString("keyWork", keyWork);
        forMyApprovalsFragment.setArguments(formy);
        hasApprovalsFragment.setArguments(formy);
        // List order defines page indexes: 0 is the pending-approval fragment and 1 the processed
        // one. The approval_type titles and every curPos check depend on this order.
        fragments.add(forMyApprovalsFragment);
        fragments.add(hasApprovalsFragment);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList(ResUtils.getStringArrays(this, R.array.approval_type)));
        mViewBinding.vp.setAdapter(fragmentAdapter);

        mViewBinding.stl.setViewPager(mViewBinding.vp);
        // The type extra picks the opening tab and defaults to 0. ViewPager clamps an out-of-range
        // value, so 5 with two pages opens page 1.
        mViewBinding.vp.setCurrentItem(getIntent().getIntExtra("type", 0));
        LogUtil.d("yuyin", "keyWork    " + keyWork + "     type    " + getIntent().getIntExtra("type", 0));
        initDrawLayout();
    }


    /**
     * Builds three two-column string grids in the drawer, each with its own adapter and holder.
     * The final visibility settings match page 0, the same state onPageSelected's case 0 sets.
     */
    private void initDrawLayout() {
        mViewBinding.rvOneType.setVisibility(View.VISIBLE);
        Items itemsOneType = new Items();
        itemsOneType.addAll(Arrays.asList(ResUtils.getStringArrays(this, R.array.apply_type)));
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
        itemTwoType.addAll(Arrays.asList(ResUtils.getStringArrays(this, R.array.apply_type)));
        MultiTypeAdapter typeTwoAdapter = new MultiTypeAdapter(itemTwoType);
        typeTwoHolder = new ApplyRecordTypeSelectHolder(this);
        typeTwoAdapter.register(String.class, typeTwoHolder);
        mViewBinding.rvTwoType.setHasFixedSize(true);
        mViewBinding.rvTwoType.setLayoutManager(new GridLayoutManager(this, 2));
        mViewBinding.rvTwoType.setAdapter(typeTwoAdapter);

        // Status grid and second type grid start hidden because the drawer opens in the page 0
        // layout unless a page change is reported.
        mViewBinding.llStatus.setVisibility(View.GONE);
        mViewBinding.rvOneType.setVisibility(View.VISIBLE);
        mViewBinding.rvTwoType.setVisibility(View.GONE);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        mViewBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.drawerLayout.closeDrawers();
            }
        });

        mViewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.drawerLayout.closeDrawers();
                // Page 0 posts ApproveEvent; any other page posts HasApproveEvent. The drawer is
                // closed first either way.
                if (curPos == 0) {
                    EventBus.getDefault().post(new ApproveEvent());
                } else {
                    EventBus.getDefault().post(new HasApproveEvent());
                }

            }
        });

        mViewBinding.includeToolbar.ivToolBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.drawerLayout.openDrawer(Gravity.END);
            }
        });

        mViewBinding.includeToolbar.ivToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Page 1 opens ApprovalSearchActivity2; page 0, or any other value, opens
                // ApprovalingSearchActivity2.
                if(curPos == 1){
                    intent = new Intent(RGMyApprovalsActivity.this, ApprovalSearchActivity2.class);
                }else {
                    intent = new Intent(RGMyApprovalsActivity.this, ApprovalingSearchActivity2.class);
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
                // Example: swiping to page 1 sets curPos to 1, shows the status block and the
                // second type grid, and hides the first type grid. Page 0 reverses this.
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
                    default:
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Last position of the page 0 type grid, as kept by its holder. It throws NullPointerException
     * if called before initDrawLayout.
     */
    public int getApproveingType() {
        return typeOneHolder.getLastPosition();
    }

    /**
     * Last position of the page 1 type grid, independent of getApproveingType's grid.
     */
    public int getApprovedType() {
        return typeTwoHolder.getLastPosition();
    }

    /**
     * Last position of the status grid, which is shown only for page 1.
     */
    public int getApprovedStatus() {
        return statusHolder.getLastPosition();
    }



    @Override
    public void onBackPressed() {
        // Back closes an open filter drawer first, and leaves the screen only when the drawer is
        // already closed.
        if (mViewBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
            mViewBinding.drawerLayout.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Only delegates to the base class; nothing here unregisters the listeners set in
        // initListener.
        super.onDestroy();
    }

}
