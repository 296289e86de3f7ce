/*
 * Supplies a MagicIndicator CommonNavigator with one tab per InformationDisclosureTitleBean,
 * titled by getDicValue(), and a line under the selected tab. Tapping a tab moves the ViewPager
 * given to the constructor to the same index, so the list and the pager's pages must line up by
 * index. setData swaps in a new list and notifies the navigator.
 */
package com.lorvavo.education.school.cloud.homepage.ui.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.InformationDisclosureTitleBean;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class InformationDisclosureAdapter  extends CommonNavigatorAdapter {

    private List<InformationDisclosureTitleBean> mDataList;

    private ViewPager mVp;


    public InformationDisclosureAdapter(List<InformationDisclosureTitleBean> dataList, ViewPager vp) {
        mDataList = dataList;
        mVp = vp;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // ColorTransitionPagerTitleView blends between the normal and selected colors as the pager
        // scrolls.
        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.commonTvSecondaryColor));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.commonBlueColor));
        simplePagerTitleView.setText(mDataList.get(index).getDicValue());
        simplePagerTitleView.setTextSize(14);

        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // index is final and captured per tab, so each title moves the pager to its own
               // page.
               mVp.setCurrentItem(index);

            }
        });

        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // MODE_WRAP_CONTENT fits the line to the title's width, and the line is 2dp high.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        linePagerIndicator.setLineHeight(ScreenUtils.dpToPxInt(2));
        linePagerIndicator.setColors(context.getResources().getColor(R.color.commonBlueColor));
        return linePagerIndicator;
    }

    public void setData(List<InformationDisclosureTitleBean> list) {
        // The new list is held by reference, and notifyDataSetChanged makes the navigator rebuild
        // its titles.
        this.mDataList = list;
        notifyDataSetChanged();
    }

}
