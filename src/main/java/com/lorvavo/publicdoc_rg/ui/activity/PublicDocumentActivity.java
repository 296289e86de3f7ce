/*
 * Hosts the document management screen: a toolbar with back, title and search actions, and three
 * PublicDocumentFragment tabs (all, in progress, done) in a ViewPager bound to a tab strip. The
 * launching intent's "type" extra selects the starting tab. Tapping the title opens another
 * module's activity by class name with request code 5, and the returned result is only logged.
 * When a document-finish event arrives, every attached PublicDocumentFragment is told to refresh.
 */
package com.lorvavo.publicdoc_rg.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.lorvavo.publicdoc_rg.R;
import com.lorvavo.publicdoc_rg.databinding.ActivityPublicDocumentRgBinding;
import com.lorvavo.publicdoc_rg.ui.fragment.PublicDocumentFragment;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.eventbus.PucDocFinishEvent;
import com.ys.jsst.pmis.commommodule.ui.adapter.FragmentAdapter;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 公文管理界面
 */
public class PublicDocumentActivity extends BasePubDocActivity<ActivityPublicDocumentRgBinding> {
    private List<Fragment> publicDocumentFragmentList;
    private List<String> mTitles = new ArrayList<>();

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        // The base activity inflates this layout and provides it as mViewBinding.
        baseAttribute.mLayoutId = R.layout.activity_public_document_rg;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        // All toolbar wiring sits inside this check, so without an action bar neither the title
        // click nor the search icon is connected.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.includeToolbar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.includeToolbar.toolBarTitle.setText(R.string.public_document_manage);
            mViewBinding.includeToolbar.toolBarTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The target is resolved by class name within this app's package, so that
                    // activity must be declared in the same app, or starting it throws
                    // ActivityNotFoundException.
                    Intent intent = new Intent().setClassName(getPackageName(), "com.mail.mailv2module.activity.MainActivity");
                    intent.putExtra("PARAM_TYPE", 3);
                    // Request code 5 is the value checked in onActivityResult.
                    startActivityForResult(intent, 5);
                }
            });
            mViewBinding.includeToolbar.rightIcon.setVisibility(View.VISIBLE);
            mViewBinding.includeToolbar.rightIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(PublicDocumentActivity.this, DocumentSearchActivity.class));
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d("获取返回值");

        if (resultCode == Activity.RESULT_OK) {
            // The picked worker arrives as the picker's PARAM_NAME and PARAM_FKCODE and is only
            // logged here.
            if (requestCode == 5) {
                LogUtil.d("获取到了返回值：" + data.getStringExtra("PARAM_NAME") + " " + data.getStringExtra("PARAM_FKCODE"));
            }
        }
        // Called for every request code after the local logging, so the base class still sees each
        // result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initView() {
        // Each tab is drawn from this layout, with its title placed in the view tv_tab.
        mViewBinding.stl.setCustomTabView(R.layout.single_clsdetail_tab_rg, R.id.tv_tab);
        mViewBinding.stl.setTabTitleTextSize(14);
        mViewBinding.stl.setTitleTextColor(getResources().getColor(R.color.commonBlueColor),
                getResources().getColor(R.color.commonTvSecondaryColor));

        // 15dp converted to pixels sets the indicator strip width.
        mViewBinding.stl.setTabStripWidth(ScreenUtils.dpToPxInt(15));
        mViewBinding.stl.setSelectedIndicatorColors(getResources().getColor(R.color.commonBlueColor));
        mViewBinding.stl.setDistributeEvenly(true);

        publicDocumentFragmentList = new ArrayList<>();
        // The order of adding sets the tab index: 0 all, 1 in progress, 2 done. mTitles must
        // follow the same order.
        publicDocumentFragmentList.add(new PublicDocumentFragment().setType(PublicDocumentFragment.TYPE_ALL));
        publicDocumentFragmentList.add(new PublicDocumentFragment().setType(PublicDocumentFragment.TYPE_HANDEING));
        publicDocumentFragmentList.add(new PublicDocumentFragment().setType(PublicDocumentFragment.TYPE_DONE));
        mTitles = new ArrayList<>();
        mTitles.add(getString(R.string.all));
        mTitles.add(getString(R.string.handeing));
        mTitles.add(getString(R.string.done));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), publicDocumentFragmentList, mTitles);
        // With three pages and a limit of 2, every page is within reach of any other, so all three
        // fragments stay alive while swiping.
        mViewBinding.vp.setOffscreenPageLimit(2);
        mViewBinding.vp.setAdapter(fragmentAdapter);
        mViewBinding.stl.setViewPager(mViewBinding.vp);
        // 0 is both the default and the first tab, so only a nonzero value moves the pager; for
        // example, type 2 opens on the done tab.
        int type = getIntent().getIntExtra("type", 0);
        if (type != 0) {
            mViewBinding.vp.setCurrentItem(type);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void pubDocFinish(PucDocFinishEvent pucDocFinishEvent) {
        // Each attached PublicDocumentFragment tab reloads when a document finishes.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PublicDocumentFragment) {
                ((PublicDocumentFragment) fragment).refresh();
            }
        }
    }
}
