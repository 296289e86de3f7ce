/*
 * Shows the school profile text from shared preferences under a title bar with a back arrow. No
 * network request is made, so the screen shows whatever an earlier part of the app saved. When
 * nothing was saved, a placeholder is shown instead.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity;

import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.SchoolActivityIntroBinding;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

public class SchoolIntroActivity extends BaseActivity<SchoolActivityIntroBinding> {

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.tvToolBarTitle.setText("学校简介");

        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Stored text gets a run of leading spaces as a first-line indent. The placeholder is set
        // without the indent.
        if (!TextUtils.isEmpty(SharedPreferenceUtils.getShoolProfile())) {
            mViewBinding.tvContent.setText("      " + SharedPreferenceUtils.getShoolProfile());
        } else {
            mViewBinding.tvContent.setText("暂无简介");
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        // The base activity inflates this layout into mViewBinding.
        baseAttribute.mLayoutId = R.layout.school_activity_intro;
    }
}
