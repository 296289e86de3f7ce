/*
 * Shows a tabbed list of published information, one tab per category. initView wires a
 * MagicIndicator and a ViewPager, then asks the server for category titles through
 * HomePagePresenter. Results arrive in the OnRequestListener callbacks. The shared lists mData and
 * mFragments are cleared and rebuilt from each response. After a rebuild both adapters are told to
 * refresh, and each tab gets its own InformationDisclosureFragment.
 */
package com.lorvavo.education.school.cloud.homepage.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.InformationDisclosureTitleBean;
import com.lorvavo.education.school.cloud.homepage.databinding.ActivityInformationDisclosureBinding;
import com.lorvavo.education.school.cloud.homepage.param.InformationDisclosureDataParam;
import com.lorvavo.education.school.cloud.homepage.presenter.HomePagePresenter;
import com.lorvavo.education.school.cloud.homepage.ui.adapter.InformationDisclosureAdapter;
import com.lorvavo.education.school.cloud.homepage.ui.adapter.MyFragmentPagerAdapter;
import com.lorvavo.education.school.cloud.homepage.ui.fragment.InformationDisclosureFragment;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class InformationDisclosureActivity extends BaseActivity<ActivityInformationDisclosureBinding> implements OnRequestListener<BaseBean<List<InformationDisclosureTitleBean>>> {


    /**
     * Starts the screen with no extras; the categories are loaded from the network and the school
     * code comes from shared preferences.
     */
    public static void startActivity(Context context) {

        Intent intent = new Intent(context, InformationDisclosureActivity.class);

        context.startActivity(intent);

    }


    private MyFragmentPagerAdapter mMyFragmentPagerAdapter;
    /**
     * Handed by reference to MyFragmentPagerAdapter, so it must only be changed in place
     * (clear/add), never replaced.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles, in tab order; the indicator adapter is built over this same list.
     */
    private List<InformationDisclosureTitleBean> mData = new ArrayList<>();

    private InformationDisclosureAdapter mDisclosureAdapter;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_information_disclosure;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        // 给左上角图标的左边加上一个返回的图标
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
        mViewBinding.toolBar.ivEnd.setImageResource(R.drawable.ic_search_black);
        mViewBinding.toolBar.ivEnd.setVisibility(View.VISIBLE);

        // The search icon in the toolbar opens the search screen.
        mViewBinding.toolBar.ivEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InformationDisclosureSearchActivity.startActivity(InformationDisclosureActivity.this);
            }
        });

        mViewBinding.toolBar.toolBarTitle.setText("信息公开列表");
    }

    @Override
    public void initView() {

        // Both adapters must exist before getTitles is sent, because the callbacks call
        // mDisclosureAdapter.setData and notify the pager adapter.
        setIndicator();

        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewBinding.vp.setAdapter(mMyFragmentPagerAdapter);

        getTitles();

    }

    /**
     * Requests dictionary entries for the "INFORMATION" code with type 3 and the current school's
     * code; the answer comes back to this activity's OnRequestListener methods.
     */
    private void getTitles() {
        InformationDisclosureDataParam informationDisclosureDataParam = new InformationDisclosureDataParam();
        informationDisclosureDataParam.setDicCode("INFORMATION");
        informationDisclosureDataParam.setDicType(3);
        informationDisclosureDataParam.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        HomePagePresenter.getDicValue(informationDisclosureDataParam, this);
    }

    private void setIndicator() {
        mViewBinding.indicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        mDisclosureAdapter = new InformationDisclosureAdapter(mData, mViewBinding.vp);
        commonNavigator.setAdapter(mDisclosureAdapter);
        mViewBinding.indicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so that swiping pages moves the selected tab.
        ViewPagerHelper.bind(mViewBinding.indicator, mViewBinding.vp);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onShowLoading() {
        showDialog();
    }

    @Override
    public void onHideLoading() {
        dismissDialog();
    }

    @Override
    public void onSuccessAndUpdateUI(int code, BaseBean<List<InformationDisclosureTitleBean>> bean) {

        mData.clear();
        mFragments.clear();

        InformationDisclosureTitleBean bean2 = new InformationDisclosureTitleBean();
        bean2.setDicKey(999);
        bean2.setDicValue("学校通知");
        mData.add(bean2);

        InformationDisclosureTitleBean bean1 = new InformationDisclosureTitleBean();
        bean1.setDicKey(998);
        bean1.setDicValue("学校动态");
        mData.add(bean1);

        if ("OK".equals(bean.getCode()) && bean.getData() != null)
            mData.addAll(bean.getData());

        setData();

    }

    /**
     * Appends one fragment per title, so callers must clear mFragments first. Each fragment's
     * arguments hold its dicKey and its position as childIndex. Example: the third tab gets
     * childIndex 2.
     */
    private void setData() {
        for (int i = 0; i < mData.size(); i++) {
            InformationDisclosureFragment informationDisclosureFragment = new InformationDisclosureFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("dicKey", mData.get(i).getDicKey());
            bundle.putInt("childIndex", i);
            informationDisclosureFragment.setArguments(bundle);
            mFragments.add(informationDisclosureFragment);
        }

        mDisclosureAdapter.setData(mData);
        mMyFragmentPagerAdapter.notifyDataSetChanged();

    }

    @Override
    public void onNoNetwork() {

        mData.clear();
        mFragments.clear();
        setData();

        handleView(2);

    }

    @Override
    public void onError(String message) {
        mData.clear();
        mFragments.clear();
        setData();
    }

    /**
     * Shows exactly one panel: 0 shows the content, 1 the no-data view and 2 the no-network view;
     * any other value changes nothing.
     */
    public void handleView(int type) {
        switch (type) {
            case 0:
                mViewBinding.content.setVisibility(View.VISIBLE);
                mViewBinding.noData.rlNoData.setVisibility(View.GONE);
                mViewBinding.noNetWork.llytNoNetwork.setVisibility(View.GONE);
                break;
            case 1:
                mViewBinding.content.setVisibility(View.GONE);
                mViewBinding.noData.rlNoData.setVisibility(View.VISIBLE);
                mViewBinding.noNetWork.llytNoNetwork.setVisibility(View.GONE);
                break;
            case 2:
                mViewBinding.content.setVisibility(View.GONE);
                mViewBinding.noData.rlNoData.setVisibility(View.GONE);
                mViewBinding.noNetWork.llytNoNetwork.setVisibility(View.VISIBLE);
                break;
        }
    }

}
