/*
 * Shows an app version screen: the toolbar gets a back icon and a fixed title, and the body shows
 * a version description saved in shared preferences plus the installed version name. initData also
 * hands UpdateManager a version number and a download path, both read from shared preferences.
 */
package com.lorvavo.people.reading.my.ui.activity;

import android.support.v7.app.ActionBar;
import android.view.View;

import com.lorvavo.people.reading.my.R;
import com.lorvavo.people.reading.my.databinding.ActivityMyAppUpdataBinding;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.IntegerUtil;
import com.ys.jsst.pmis.commommodule.util.manager.UpdateManager;
import com.ys.jsst.pmis.commommodule.utils.APKVersionCodeUtils;

public class AppUpdataActivity extends BaseActivity<ActivityMyAppUpdataBinding> {

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.tvToolBarTitle.setText("版本号");
        }
    }

    @Override
    public void initView() {
        String desc = SharedPreferenceUtils.getVersionDescription();
        TextViewPresenter.setText(mViewBinding.desc, desc);
    }

    @Override
    public void initData() {
        UpdateManager updateManager = new UpdateManager(this);
        // The stored version is kept as a string and is turned into an int by IntegerUtil before
        // it is passed to checkUpdate.
        int version = IntegerUtil.getInteger(SharedPreferenceUtils.getVersion());
        String path = SharedPreferenceUtils.getVersionPath();
        updateManager.checkUpdate(version, path, false);
        // The displayed version is read from the installed package by APKVersionCodeUtils, not
        // from the stored value passed to checkUpdate above.
        mViewBinding.tvTitle.setText("当前版本V" + (APKVersionCodeUtils.getVerName(this)));
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_my_app_updata;
    }
}
