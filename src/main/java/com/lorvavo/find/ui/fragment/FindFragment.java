/*
 * Hosts two swipeable feed pages in a ViewPager, a class feed and a school feed, under a toolbar,
 * and keeps two radio buttons in step with the visible page. initData builds the page list and
 * titles and hands them to FragmentAdapter. initEvent links the buttons to the pager both ways: a
 * tap selects a page and a swipe checks the matching button. The toolbar menu's image action opens
 * PublishActivity.
 */
package com.lorvavo.find.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.lorvavo.find.R;
import com.lorvavo.find.databinding.FindFragmentFindBinding;
import com.lorvavo.find.ui.activity.PublishActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.ui.adapter.FragmentAdapter;
import com.ys.jsst.pmis.commommodule.util.DisplayMetricsUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class FindFragment extends BaseFragment<FindFragmentFindBinding> {
    private List<String> mTitleList;
    private List<Fragment> mFragmentList;
    private FragmentAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, so the publish action would never appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.find_fragment_find;

    }

    @Override
    public void initView() {
        initToolBar();
    }

    public void initToolBar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(mViewBinding.toolBar.toolBar);
        // The toolbar has to be set as the support action bar first, otherwise this getter would
        // not return the toolbar's bar. The title is placed in the custom title view because the
        // built-in title is hidden.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBarTitle.setText("发现");
        }
    }

    @Override
    public void initData() {


        if (getArguments() != null) {
        }

        mFragmentList = new ArrayList<>();
        mTitleList = new ArrayList<>();

        // Titles come from the find_dynamic string array. Their order has to match the fragment
        // order below, since the adapter pairs them by index.
        mTitleList = Arrays.asList(getResources().getStringArray(com.ys.jsst.pmis.commommodule.R.array.find_dynamic));

        // Page 0 is the class feed and page 1 the school feed, matching the indexes used by rb1,
        // rb2 and onPageSelected.
        mFragmentList.add(new ClassDynamicFragment());
        mFragmentList.add(new SchoolDynamicFragment());
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        adapter = new FragmentAdapter(getChildFragmentManager(), mFragmentList, mTitleList);
        mViewBinding.vpPlan.setAdapter(adapter);

    }

    @Override
    public void initEvent() {
        mViewBinding.rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.rb1.setChecked(true);
                // A tap checks the button and moves the pager; onPageSelected then checks the same
                // button again, which keeps swipe and tap in agreement.
                mViewBinding.vpPlan.setCurrentItem(0);
            }
        });

        mViewBinding.rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.rb2.setChecked(true);
                mViewBinding.vpPlan.setCurrentItem(1);
            }
        });

        mViewBinding.vpPlan.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist, so each selected page checks its own radio button
                // and other values are ignored.
                switch (position) {
                    case 0:
                        mViewBinding.rb1.setChecked(true);
                        break;
                    case 1:
                        mViewBinding.rb2.setChecked(true);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates find_menu into the activity's menu. The image action is handled in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.find_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            try {
                // The home item finishes the host activity. Any failure, such as the fragment no
                // longer being attached, is logged.
                getActivity().finish();
            } catch (Exception e) {
                LogUtil.e("onOptionsItemSelected", e);
            }
        } else if (itemId == R.id.action_image) {
            LogUtil.d("action_image ");
            Intent intent = new Intent();
            // Opens PublishActivity with an explicit intent and no extras.
            intent.setClass(getActivity(), PublishActivity.class);
            startActivity(intent);
        }

        // Returns true for every item, so no selection is passed on to other handlers.
        return true;
    }

    private void initMagicIndicator() {
        mViewBinding.magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNa = new CommonNavigator(getActivity());
        commonNa.setAdjustMode(true);
        commonNa.setScrollPivotX(0.25f);
        commonNa.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mTitleList.get(i));
                simplePagerTitleView.setNormalColor(getResources().getColor(com.ys.jsst.pmis.commommodule.R.color.text_color_blue3));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.text_color_black));
                simplePagerTitleView.setTextSize(18);

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewBinding.vpPlan.setCurrentItem(i);

                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setYOffset(DisplayMetricsUtil.dip2px(getActivity(),0));
                indicator.setColors(getResources().getColor(R.color.login_btn_bg));
                return indicator;
            }

        });

        mViewBinding.magicIndicator.setNavigator(commonNa);
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.vpPlan);
    }
}
