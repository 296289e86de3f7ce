/*
 * Lets a teacher choose a school stage and then a grade from categories fetched by
 * ResourceModulePresenter, then opens TeacherCatenaActivity for that grade. initData builds two
 * adapters over lists this activity owns and then starts the request. onSuccessAndUpdateUI
 * rebuilds the stage list and a map from stage name to grade names, and a stage click copies that
 * stage's grades into the grade list. A grade click maps the adapter positions back into the
 * fetched category tree to read the grade id. The listeners in initListener use adapters created
 * in initData, so initData has to run first.
 */
package com.lorvavo.education.school.cloud.informationmodule.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.adapter.SwitchDegreeAdapter;
import com.lorvavo.education.school.cloud.informationmodule.adapter.SwitchGradeAdapter;
import com.lorvavo.education.school.cloud.informationmodule.bean.GradeClassifyBean;
import com.lorvavo.education.school.cloud.informationmodule.databinding.ActivityTeacherSelectGradeBinding;
import com.lorvavo.education.school.cloud.informationmodule.presenter.ResourceModulePresenter;
import com.lorvavo.education.school.cloud.informationmodule.ui.widget.view.ShowBordersTextView;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherSelectGradeActivity extends BaseActivity<ActivityTeacherSelectGradeBinding> implements OnRequestListener<GradeClassifyBean> {

    /**
     * The stage and grade passed in by the caller are null when an extra is absent, and both are
     * handed to the adapters.
     */
    private String mPreviousDegree;
    private String mPreviousGrade;
    /**
     * Keyed by category name. A category with no children gets no entry, and a later category with
     * the same name replaces an earlier one.
     */
    private Map<String, List<String>> gradeMap;
    private List<String> mDegrees;
    private List<String> mGradeList;
    private SwitchDegreeAdapter degreeAdapter;
    private SwitchGradeAdapter gradeAdapter;
    /**
     * Kept so grade clicks can index it by stage and grade position; it stays null until a
     * non-empty response arrives.
     */
    private List<GradeClassifyBean.CategoryData> mCategoryData;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_teacher_select_grade;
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
        Intent previousIntent = getIntent();
        mPreviousDegree = previousIntent.getStringExtra("degree");
        mPreviousGrade = previousIntent.getStringExtra("grade");

        gradeMap = new HashMap<>();
        mDegrees = new ArrayList<>();
        mGradeList = new ArrayList<>();

        mViewBinding.rcvDegree.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rcvDegree.setHasFixedSize(true);
        // The adapters keep these list instances, so later updates clear and refill them in place
        // rather than replacing them.
        degreeAdapter = new SwitchDegreeAdapter(this, mDegrees);
        mViewBinding.rcvDegree.setAdapter(degreeAdapter);

        mViewBinding.rcvGrade.setLayoutManager(new GridLayoutManager(this,2));
        mViewBinding.rcvGrade.setHasFixedSize(true);
        gradeAdapter = new SwitchGradeAdapter( this,"",mGradeList);
        mViewBinding.rcvGrade.setAdapter(gradeAdapter);

        // The response arrives through this activity's OnRequestListener callbacks below.
        ResourceModulePresenter.requestSwitchGrade(this);
    }

    @Override
    public void initListener() {
        mViewBinding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        degreeAdapter.setOnDegreeItemClickListener(new SwitchDegreeAdapter.OnDegreeItemClickListener() {
            @Override
            public void onItemClick(View itemView, String degreeName, int position, boolean isClickTrigger) {
                // A stage with no grades leaves the grade list showing the previous stage's
                // grades.
                List<String> gradeArray = gradeMap.get(degreeName);
                if (gradeArray != null && gradeArray.size() > 0) {
                    mGradeList.clear();
                    mGradeList.addAll(gradeArray);
                    gradeAdapter.notifyData(degreeName,mPreviousGrade,position);
                }
            }
        });

        gradeAdapter.setOnGradeItemClickListener(new SwitchGradeAdapter.OnGradeItemClickListener() {
            @Override
            public void onItemClick(ShowBordersTextView itemView, String degreeName, String gradeName, int position_sub, int position_grand,boolean isClickTrigger) {
                // Only calls flagged as a real click navigate; all other calls are ignored.
                if (isClickTrigger) {
                    StringBuilder buffer = new StringBuilder();
                    // For the stage matching this literal, the label is the first character of the
                    // stage name followed by the first character of the grade name, so stage "XY"
                    // and grade "ZW" give "XZ". Any other stage sends the grade name unchanged.
                    if("小学".equals(degreeName)) {
                        buffer.append(degreeName, 0, 1).append(gradeName, 0, 1);
                    }else{
                        buffer.append(gradeName);
                    }
    
                    Intent intent = new Intent(TeacherSelectGradeActivity.this, TeacherCatenaActivity.class);
                    intent.putExtra("grade", buffer.toString());
                    // position_sub picks the category and position_grand picks its child. These
                    // line up with the grade list because both were built from the same children
                    // in the same order.
                    intent.putExtra("gradeId", mCategoryData.get(position_sub).getChildren().get(position_grand).getId());
                    startActivity(intent);
                    // Finishing removes the picker from the back stack once the next screen has
                    // been started.
                    finish();
                }
            }
        });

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
    public void onSuccessAndUpdateUI(int code, GradeClassifyBean data) {

        List<GradeClassifyBean.CategoryData> category = data.getCategory();
        // An empty or missing category list only shows a toast and leaves the lists and
        // mCategoryData unchanged.
        if (category == null || category.size() == 0) {
            ToastUtil.showShortToast(this, "为查询到年级分类");
            return;
        }

        mCategoryData = category;
        int size = category.size();
        List<String> degrees = new ArrayList<>();
        List<String> grades;
        // Cleared so that a repeated response drops stage names that are no longer present.
        gradeMap.clear();

        for (int i = 0; i < size; i++) {
            GradeClassifyBean.CategoryData categoryData = category.get(i);
            degrees.add(categoryData.getName());

            List<GradeClassifyBean.CategoryData.CategoryChildren> children = categoryData.getChildren();
            if (children != null && children.size() > 0) {
                grades = new ArrayList<>();
                for (GradeClassifyBean.CategoryData.CategoryChildren child : children) {
                    grades.add(child.getName());
                }
                gradeMap.put(categoryData.getName(), grades);
            }
        }

        // Stages are first collected in a local list and swapped in only after the whole map is
        // built.
        mDegrees.clear();
        mDegrees.addAll(degrees);
        // mPreviousDegree is passed to the adapter, whose item clicks then drive the grade list
        // through the listener in initListener.
        degreeAdapter.notifyData(mPreviousDegree);

    }

    @Override
    public void onNoNetwork() {
        ToastUtil.showShortToast(this, "网络异常");
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShortToast(this, "请求失败，请稍后重试");
    }
}
