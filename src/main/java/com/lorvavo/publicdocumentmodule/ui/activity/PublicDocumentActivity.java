/*
 * Hosts the public document list as three PublicDocumentFragment tabs (all, handling, done) in a
 * ViewPager tied to a sliding tab strip. initToolBar sets the back arrow, a title that opens
 * another module's MainActivity for a result, and a right icon that opens DocumentSearchActivity.
 * initView builds the pager and picks the starting tab from the "type" extra. When a
 * PucDocFinishEvent arrives, pubDocFinish refreshes the attached document tabs.
 */
package com.lorvavo.publicdocumentmodule.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.lorvavo.publicdocumentmodule.R;
import com.lorvavo.publicdocumentmodule.databinding.ActivityPublicDocumentBinding;
import com.lorvavo.publicdocumentmodule.ui.fragment.PublicDocumentFragment;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.eventbus.PucDocFinishEvent;
import com.ys.jsst.pmis.commommodule.ui.adapter.FragmentAdapter;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述        公文
 */
public class PublicDocumentActivity extends BasePubDocActivity<ActivityPublicDocumentBinding> {
    /**
     * Tab titles in the same order as publicDocumentFragmentList; FragmentAdapter pairs the two
     * lists by index.
     */
    private List<String> mTitles=new ArrayList<>();
    private List<Fragment> publicDocumentFragmentList;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_public_document;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.includeToolbar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.includeToolbar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.includeToolbar.toolBarTitle.setText(R.string.public_document_manage);
            mViewBinding.includeToolbar.toolBarTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The target is named by a class string inside this package, so it is resolved
                    // only when the intent runs; PARAM_TYPE 3 and request code 5 go with it, and
                    // onActivityResult reads the reply for code 5.
                    Intent intent= new Intent().setClassName(PublicDocumentActivity.this.getPackageName(), "com.mail.mailv2module.activity.MainActivity");
                    intent.putExtra("PARAM_TYPE",3);
                    startActivityForResult(intent,5);
                }
            });
            mViewBinding.includeToolbar.rightIcon.setVisibility(View.VISIBLE);
            mViewBinding.includeToolbar.rightIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the search screen without waiting for a result.
                    startActivity(new Intent(PublicDocumentActivity.this,DocumentSearchActivity.class));
                }
            });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d("获取返回值");
        // Only a successful result for request 5 is read, from the picker's PARAM_NAME and
        // PARAM_FKCODE. Every result is still passed on to super.
        if(resultCode==Activity.RESULT_OK&&requestCode==5){
            LogUtil.d("获取到了返回值："+data.getStringExtra("PARAM_NAME")+" "+data.getStringExtra("PARAM_FKCODE"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initView() {
        mViewBinding.stl.setCustomTabView(R.layout.single_clsdetail_tab, R.id.tv_tab);
        mViewBinding.stl.setTabTitleTextSize(14);
        mViewBinding.stl.setTitleTextColor(getResources().getColor(R.color.commonBlueColor),getResources().getColor(R.color.commonTvSecondaryColor));
        mViewBinding.stl.setTabStripWidth(ScreenUtils.dpToPxInt(15));
        mViewBinding.stl.setSelectedIndicatorColors(getResources().getColor(R.color
                .commonBlueColor));
        mViewBinding.stl.setDistributeEvenly(true);

        publicDocumentFragmentList = new ArrayList<>();
        // Tab order is all, handling, done, matching the titles added to mTitles below.
        publicDocumentFragmentList.add(new PublicDocumentFragment().setType(PublicDocumentFragment.TYPE_ALL));
        publicDocumentFragmentList.add(new PublicDocumentFragment().setType(PublicDocumentFragment.TYPE_HANDEING));
        publicDocumentFragmentList.add(new PublicDocumentFragment().setType(PublicDocumentFragment.TYPE_DONE));

        mTitles = new ArrayList<>();
        mTitles.add(getString(R.string.all));
        mTitles.add(getString(R.string.handeing));
        mTitles.add(getString(R.string.done));

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), publicDocumentFragmentList, mTitles);
        // A limit of 2 keeps both neighbours of any page alive, so with three tabs all three
        // fragments stay created while the user swipes.
        mViewBinding.vp.setOffscreenPageLimit(2);
        mViewBinding.vp.setAdapter(fragmentAdapter);
        mViewBinding.stl.setViewPager(mViewBinding.vp);
        // The "type" extra is the tab index; when it is absent it is 0 and the pager stays on the
        // first tab, while for example type=2 opens the done tab.
        int index=getIntent().getIntExtra("type",0);
        if(index!=0){
            mViewBinding.vp.setCurrentItem(index);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
    @Override
    public void pubDocFinish(PucDocFinishEvent finishEvent) {
        // Every attached tab is refreshed, not just the visible one; after a recreation the pager
        // shows the restored fragments, not the ones in the list.
        for(Fragment fragment:getSupportFragmentManager().getFragments()){
            if(fragment instanceof PublicDocumentFragment)
                ((PublicDocumentFragment) fragment).refresh();
        }
    }
}
