/*
 * Shows the school's admissions information in one text view, with a title bar and back arrow.
 * initData first fills the view from a locally cached copy. It then asks the server for fresh
 * text, and the result replaces what is shown. Non-empty server text is also saved as the new
 * cached copy.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.activity;

import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ActivitySchoolDataBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.presenter.SchoolIntroPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

public class SchoolDataActivity extends BaseActivity<ActivitySchoolDataBinding> {
    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.tvToolBarTitle.setText("招生信息");
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        // The cached copy is shown at once, before the network call starts, so the screen is not
        // blank while the request runs. When there is no cache, a placeholder line saying there is
        // no admissions information is shown.
        if (!StringUtils.isEmpty(SharedPreferenceUtils.getSchoolData())) {
            mViewBinding.tvContent.setText(SharedPreferenceUtils.getSchoolData());
        } else {
            mViewBinding.tvContent.setText("      暂无招生信息");
        }

        // Loading, no-network and error callbacks are left empty. A failed request therefore
        // changes nothing, and the cached text or the placeholder stays on screen.
        SchoolIntroPresenter.getSchoolRecruitInfor(new OnRequestListener<BaseBean<String>>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int code, BaseBean<String> listBaseBean) {
                // Only non-empty data is written to the cache. An empty reply puts the placeholder
                // back but keeps the older cached text, so the next visit can still show it.
                if (!TextUtils.isEmpty(listBaseBean.getData())) {
                    mViewBinding.tvContent.setText("      " + listBaseBean.getData());
                    SharedPreferenceUtils.saveSchoolData(listBaseBean.getData());
                } else {
                    mViewBinding.tvContent.setText("      暂无招生信息");
                }
            }

            @Override
            public void onNoNetwork() {

            }

            @Override
            public void onError(String error) {
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        // The base activity inflates this layout and binds it to mViewBinding.
        baseAttribute.mLayoutId = R.layout.activity_school_data;
    }

}
