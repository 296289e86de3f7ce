/*
 * Shows the course categories for one school grade as swipeable tabs. The data is fetched through
 * ResourceModulePresenter, with this activity as the OnRequestListener callback. The grade label
 * and grade id come from Intent extras, defaulting to 一年级 and 501. The grade row opens
 * TeacherSelectGradeActivity, and a newly chosen grade arrives through onNewIntent, which re-reads
 * the extras and requests again. The presenter callbacks toggle a loading dialog, switch among
 * three panels (data, no data, no network) via ShowLayoutData, and on success build one tab per
 * category.
 */
package com.lorvavo.education.school.cloud.informationmodule.ui.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.adapter.TeacherCatenaListAdapter;
import com.lorvavo.education.school.cloud.informationmodule.bean.CategoryClassifyBean;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ActivityTeacherCatenaBinding;
import com.lorvavo.education.school.cloud.informationmodule.presenter.ResourceModulePresenter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.List;

public class TeacherCatenaActivity extends BaseActivity<ActivityTeacherCatenaBinding> implements OnRequestListener<CategoryClassifyBean> {

    /**
     * Display label of the current grade. It is shown in tvSelectGrade and read back from there
     * when picking a new grade.
     */
    private String mGrade;
    /**
     * Id sent with the classify request; setNewDataValue keeps it in step with mGrade.
     */
    private String mGradeId;

    /**
     * Status codes for ShowLayoutData; each one makes exactly one of the three panels visible.
     */
    private static final int RESPONSE_NOT_NET = 0;
    private static final int RESPONSE_HAVE_DATA = 1;
    private static final int RESPONSE_NOT_DATA = 2;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_teacher_catena;
        settingStatusBarColor(null);
    }

    @Override
    public void initToolBar() {
        // The toolbar becomes the action bar so the up arrow can be shown. The default title text
        // is switched off and only the navigation icon is displayed.
        setSupportActionBar(mViewBinding.toolBar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        mViewBinding.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
    }

    @Override
    public void initView() {
        loadTabLayoutView();

    }

    @Override
    public void initData() {
        // The extras are normalised first, so neither tvSelectGrade nor the request receives null.
        setNewDataValue(getIntent());
        mViewBinding.tvSelectGrade.setText(mGrade);
        ResourceModulePresenter.requestGradeOrChineseClassify(mGradeId, this);
    }

    @Override
    public void initListener() {
        mViewBinding.rlSelectGradeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The degree is inferred from the label text. A label containing 年级 (e.g. 三年级)
                // maps to 小学, one containing 初 maps to 初中, and anything else falls through to 高中.
                // Both the degree and the current label go to the picker.
                String grade = mViewBinding.tvSelectGrade.getText().toString();
                String degree;
                if (grade.contains("年级")) {
                    degree = "小学";
                } else if (grade.contains("初")) {
                    degree = "初中";
                } else {
                    degree = "高中";
                }
                Intent intent = new Intent(TeacherCatenaActivity.this, TeacherSelectGradeActivity.class);
                intent.putExtra("degree", degree);
                intent.putExtra("grade", grade);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored Intent, so later getIntent calls see the newly chosen
        // grade rather than the launching one.
        setIntent(intent);
        setNewDataValue(intent);
        // The old pages are cleared before the new request; a new adapter is installed only when
        // data arrives.
        mViewBinding.viewPager.removeAllViews();
        // Labels starting with 小 are rewritten into the 年级 form; for example, 小三 becomes 三年级. This
        // lets the label check in the grade-row click still map the grade to 小学.
        if (mGrade.startsWith("小")) {
            mGrade = mGrade.substring(1) + "年级";
        }
        mViewBinding.tvSelectGrade.setText(mGrade);
        ResourceModulePresenter.requestGradeOrChineseClassify(mGradeId, this);
    }

    private void setNewDataValue(Intent intent) {
        mGrade = intent.getStringExtra("grade");
        // TextUtils.isEmpty covers null and "", and the trim check covers blank strings such as "
        // ". Defaults are applied per field, so a label that arrives without an id still requests
        // 501.
        if (TextUtils.isEmpty(mGrade) || "".equals(mGrade.trim())) {
            mGrade = "一年级";
        }
        mGradeId = intent.getStringExtra("gradeId");
        if (TextUtils.isEmpty(mGradeId) || "".equals(mGradeId.trim())) {
            mGradeId = "501";//默认请求"一年级"
        }
        Log.i(TAG, "setNewDataValue: mGrade ->" + mGrade + ", mGradeId ->" + mGradeId);
    }

    /**
     * Each of the three known codes leaves exactly one panel VISIBLE and the others GONE. Any
     * other value hides all three.
     */
    private void ShowLayoutData(int status) {
        mViewBinding.includeNoData.rlNoData.setVisibility(status == RESPONSE_NOT_DATA ? View.VISIBLE : View.GONE);
        mViewBinding.includeNoNetwork.llytNoNetwork.setVisibility(status == RESPONSE_NOT_NET ? View.VISIBLE : View.GONE);
        mViewBinding.llDataLayout.setVisibility(status == RESPONSE_HAVE_DATA ? View.VISIBLE : View.GONE);
    }

    /**
     * This only styles the tabs; the titles and pages are attached later in onSuccessAndUpdateUI
     * through setViewPager.
     */
    private void loadTabLayoutView() {
        //实现子标签摆布位置
        mViewBinding.tabLayout.setCustomTabView(R.layout.view_navigation_tab_text_layout, R.id.tv_tab);
        //1、设置标签字体大小
        mViewBinding.tabLayout.setTabTitleTextSize(14);
        //2、设置标签 选中及未选中 两种状态颜色
        mViewBinding.tabLayout.setTitleTextColor(getResources().getColor(R.color.colorTabSelect), getResources().getColor(R.color.colorTabUnSelect));
        //3、设置标签滑块宽度
        mViewBinding.tabLayout.setTabStripWidth(ScreenUtils.dpToPxInt(27));
        //4、设置滑块颜色
        mViewBinding.tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.colorTabSelect));
        //5、设置子Tab分配(false 左靠齐,true 均分)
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
    public void onSuccessAndUpdateUI(int requestCode, CategoryClassifyBean bean) {
        List<CategoryClassifyBean.CategoryData> categorys = bean.getCategorys();
        // A null or empty category list counts as no data. The empty panel is shown, and the pager
        // is not given a new adapter.
        if (null == categorys || categorys.size() == 0) {
            ShowLayoutData(RESPONSE_NOT_DATA);
            ToastUtil.showShortToast(this, "该年级暂无资源");
            return;
        }
        ShowLayoutData(RESPONSE_HAVE_DATA);
        int size = categorys.size();
        String[] titles = new String[size];
        // titles[i] is the course name of categorys[i], so tab order matches page order in the
        // adapter.
        for (int i = 0, length = size; i < length; i++) {
            titles[i] = categorys.get(i).getCourseName();
        }
        TeacherCatenaListAdapter adapter = new TeacherCatenaListAdapter(getSupportFragmentManager(), titles, categorys, false);
        // Setting the offscreen limit to the tab count keeps every page alive once it has been
        // created.
        mViewBinding.viewPager.setOffscreenPageLimit(titles.length);
        mViewBinding.viewPager.setAdapter(adapter);
        mViewBinding.tabLayout.setViewPager(mViewBinding.viewPager);
        mViewBinding.viewPager.setCurrentItem(0);
        Log.i(TAG, "onSuccessAndUpdateUI: tabLayout ChildCount ->" + mViewBinding.tabLayout);
    }

    @Override
    public void onNoNetwork() {
        ShowLayoutData(RESPONSE_NOT_NET);
        ToastUtil.showShortToast(this, "网络异常");
    }

    @Override
    public void onError(String message) {
        // A failed request shows the same empty panel as a successful empty response, but with a
        // retry message instead.
        ShowLayoutData(RESPONSE_NOT_DATA);
        ToastUtil.showShortToast(this, "请求失败，请稍后重试");
    }
}
