/*
 * Shows a tabbed page of course categories. The tab strip is styled when the view is set up, then
 * the presenter is asked for the category list with the code 601 and this activity as the
 * listener. When the answer arrives, one pager page and one tab title are built per category. The
 * same activity receives every request callback: it toggles the loading dialog and picks which of
 * three panels is visible, the data layout, the no-data panel or the no-network panel.
 */
package com.lorvavo.education.school.cloud.informationmodule.ui.activity;

import android.support.v7.app.ActionBar;
import android.view.View;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.adapter.TeacherCatenaListAdapter;
import com.lorvavo.education.school.cloud.informationmodule.bean.CategoryClassifyBean;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ActivityChineseClassroomBinding;
import com.lorvavo.education.school.cloud.informationmodule.presenter.ResourceModulePresenter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.List;

/**
 * 语文课堂
 */
public class ChineseClassroomActivity extends BaseActivity<ActivityChineseClassroomBinding> implements OnRequestListener<CategoryClassifyBean> {

    /**
     * Flag values for ShowLayoutData. Each one makes exactly one of the three panels visible.
     */
    private static final int RESPONSE_NOT_NET = 0;
    private static final int RESPONSE_HAVE_DATA = 1;
    private static final int RESPONSE_NOT_DATA = 2;


    @Override
    protected void onInitAttribute(BaseAttribute mBaseAttribute) {
        mBaseAttribute.mLayoutId = R.layout.activity_chinese_classroom;
        settingStatusBarColor(null);
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mViewBinding.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
    }

    @Override
    public void initView() {
        loadTabLayoutView();
    }

    @Override
    public void initData() {
        ResourceModulePresenter.requestGradeOrChineseClassify("601", this);
    }

    @Override
    public void initListener() {

    }


    /**
     * 显示布局数据
     *
     * @param flag 0:无网络 1:有数据 ,2:无数据
     */
    private void ShowLayoutData(int flag) {

        // Each panel's visibility comes from its own comparison, so a flag outside 0..2, for
        // example 3, hides all three panels.
        mViewBinding.includeNoData.rlNoData.setVisibility(flag == RESPONSE_NOT_DATA ? View.VISIBLE : View.GONE);
        mViewBinding.includeNoNetwork.llytNoNetwork.setVisibility(flag == RESPONSE_NOT_NET ? View.VISIBLE : View.GONE);
        mViewBinding.llDataLayout.setVisibility(flag == RESPONSE_HAVE_DATA ? View.VISIBLE : View.GONE);

    }


    private void loadTabLayoutView() {
        mViewBinding.tabLayout.setCustomTabView(R.layout.view_navigation_tab_text_layout, R.id.tv_tab);
        mViewBinding.tabLayout.setTabTitleTextSize(14);
        mViewBinding.tabLayout.setTitleTextColor(this.getResources().getColor(R.color.colorTabSelect), this.getResources().getColor(R.color.colorTabUnSelect));
        // The selected-tab indicator width is given in dp and converted to pixels for the screen's
        // density.
        mViewBinding.tabLayout.setTabStripWidth(ScreenUtils.dpToPxInt(27f));
        mViewBinding.tabLayout.setSelectedIndicatorColors(this.getResources().getColor(R.color.colorTabSelect));
        mViewBinding.tabLayout.setDistributeEvenly(false);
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
    public void onSuccessAndUpdateUI(int action, CategoryClassifyBean content) {
        List<CategoryClassifyBean.CategoryData> categoryList = content.getCategorys();

        // A null or empty list counts as no data. The no-data panel and a toast are shown and no
        // adapter is built, so the pager keeps whatever it already had.
        if (categoryList == null || categoryList.size() == 0) {
            ShowLayoutData(RESPONSE_NOT_DATA);
            ToastUtil.showShortToast(this, "该分类暂无资源");
            return;
        }
        ShowLayoutData(RESPONSE_HAVE_DATA);

        // Titles are taken from each category's course name in list order, so title i matches
        // category i handed to the adapter. Three categories give three titles and three pages.
        String[] titles = new String[categoryList.size()];
        for (int i = 0, length = categoryList.size(); i < length; i++) {
            titles[i] = categoryList.get(i).getCourseName();
        }

        TeacherCatenaListAdapter adapter = new TeacherCatenaListAdapter(getSupportFragmentManager(), titles, categoryList, true);
        // The limit equals the page count, so every category page stays alive once loaded and
        // switching tabs does not rebuild it.
        mViewBinding.viewPager.setOffscreenPageLimit(titles.length);    //设置预加载
        mViewBinding.viewPager.setAdapter(adapter);
        // The tab layout is bound only after the pager has its adapter, so it is given a pager
        // that already holds all pages.
        mViewBinding.tabLayout.setViewPager(mViewBinding.viewPager);
        mViewBinding.viewPager.setCurrentItem(0);
    }

    @Override
    public void onNoNetwork() {
        ShowLayoutData(RESPONSE_NOT_NET);
        ToastUtil.showShortToast(this, "网络异常");
    }

    @Override
    public void onError(String message) {
        // A failed request shows the no-data panel. The no-network panel is shown only from
        // onNoNetwork.
        ShowLayoutData(RESPONSE_NOT_DATA);
        ToastUtil.showShortToast(this, "请求失败，请稍后重试");
    }
}
