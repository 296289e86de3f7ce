/*
 * Lists the study resources returned by StudyResourcesListDemoUtils.getList(), one card per entry,
 * separated by transparent gaps. initData wraps each data object in a StudyResourceBean and loads
 * the beans into items. It then hands items to a multi-type adapter that draws each bean through
 * StudyResourceListHolder. Refresh and load-more are disabled, so the list is fixed once built.
 */
package com.lorvavo.education.school.cloud.informationmodule.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.adapter.holder.StudyResourceListHolder;
import com.lorvavo.education.school.cloud.informationmodule.bean.StudyResourceBean;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ActivityStudyResourceBinding;
import com.lorvavo.education.school.cloud.informationmodule.decoration.SimpleVerticalItemDecoration;
import com.lorvavo.education.school.cloud.informationmodule.utils.StudyResourcesListDemoUtils;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class StudyResourceActivity extends BaseActivity<ActivityStudyResourceBinding> {

    /**
     * Backing list shared with the adapter; it is filled by addStudyResource before the adapter is
     * constructed.
     */
    private Items items;

    private MultiTypeAdapter adapter;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_study_resource;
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
        addStudyResource();
        adapter = new MultiTypeAdapter(items);
        adapter.register(StudyResourceBean.class, new StudyResourceListHolder(this));
        mViewBinding.rcvStudyResource.initRecyclerView(new LinearLayoutManager(this), adapter);
        // Because the colour is transparent, the decoration adds 18 dp of empty space between
        // cards rather than a visible divider.
        mViewBinding.rcvStudyResource.getRecyclerView().addItemDecoration(new SimpleVerticalItemDecoration(this, getResources().getColor(android.R.color.transparent), ScreenUtils.dpToPxInt(18), true));
        mViewBinding.rcvStudyResource.setEnableRefresh(false);
        mViewBinding.rcvStudyResource.setEnableLoadmore(false);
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

    /**
     * Every bean gets an empty first argument and the same fixed string "#FF6A67" alongside its
     * data object. An empty list from getList leaves items empty, and the screen then shows a
     * blank list.
     */
    private void addStudyResource() {
        List<StudyResourcesListDemoUtils.StudyResourcesData> list = StudyResourcesListDemoUtils.getList();
        for (StudyResourcesListDemoUtils.StudyResourcesData data : list) {
            items.add(new StudyResourceBean("", "#FF6A67", data));
        }
    }
}
