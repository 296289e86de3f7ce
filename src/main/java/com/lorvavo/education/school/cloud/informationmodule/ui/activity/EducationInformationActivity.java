/*
 * Shows a fixed list of five education news entries in a single-column list with divider lines;
 * each entry points at an HTML page packaged in the app's assets. initData copies the static beans
 * array into items, then wraps items in a multi-type adapter that draws every
 * EducationInformationBean through EducationInformationHolder. Refresh and load-more are switched
 * off because the list content never changes after it is built. The back icon closes the screen.
 */
package com.lorvavo.education.school.cloud.informationmodule.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.adapter.holder.EducationInformationHolder;
import com.lorvavo.education.school.cloud.informationmodule.bean.EducationInformationBean;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ActivityEducationInformationBinding;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;

import java.util.Arrays;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class EducationInformationActivity extends BaseActivity<ActivityEducationInformationBinding> {

    /**
     * Backing list shared with the adapter; addEducationInformation fills it before the adapter is
     * created, so the first layout already sees all five entries.
     */
    private Items items;

    private MultiTypeAdapter adapter;

    private EducationInformationBean[] beans = new EducationInformationBean[]{
            new EducationInformationBean("华南理工大学国际教育学院创院院长安然：让更多企业参与孔子学院运营",
                    "新闻网",
                    "file:///android_asset/information_details/newsone.html",
                    "",
                    R.drawable.ic_html_information_1),
            new EducationInformationBean("12种最有效的孩子教育方法",
                    "新闻网",
                    "file:///android_asset/information_details/newstwo.html",
                    "",
                    R.drawable.ic_html_information_2),
            new EducationInformationBean("成都市首个自然教育基地落户街子",
                    "新闻网",
                    "file:///android_asset/information_details/newsthree.html",
                    "",
                    R.drawable.ic_html_information_3),
            new EducationInformationBean("关于职业教育精准扶贫策略",
                    "新闻网",
                    "file:///android_asset/information_details/newsfour.html",
                    "",
                    R.drawable.ic_html_information_4),
            new EducationInformationBean("幼儿园移交一年半为何不开园？曲江教育部门做出解释",
                    "新闻网",
                    "file:///android_asset/information_details/newsfive.html",
                    "",
                    R.drawable.ic_html_information_5),
    };

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_education_information;
        settingStatusBarColor(null);
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        items = new Items();
        addEducationInformation();
        adapter = new MultiTypeAdapter(items);
        // Only EducationInformationBean is registered, which matches the only class ever placed in
        // items.
        adapter.register(EducationInformationBean.class, new EducationInformationHolder(this, false));
        mViewBinding.rcvEducation.initRecyclerView(new LinearLayoutManager(this), adapter);
        mViewBinding.rcvEducation.getRecyclerView().addItemDecoration(new DefaultItemDecoration(getResources().getColor(R.color.colorCutLine)));
        // Both pull gestures are disabled because the data is a fixed array with nothing to
        // refresh or page in.
        mViewBinding.rcvEducation.setEnableRefresh(false);
        mViewBinding.rcvEducation.setEnableLoadmore(false);
    }

    @Override
    public void initListener() {
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void addEducationInformation() {
        // Arrays.asList wraps the array without copying it. addAll then copies the five references
        // into items, so later edits to items do not reorder beans.
        items.addAll(Arrays.asList(beans));
    }
}
