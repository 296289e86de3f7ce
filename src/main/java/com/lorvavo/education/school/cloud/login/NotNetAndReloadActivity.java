/*
 * Shows a retry screen for startup without network. Its one listener checks connectivity on each
 * tap. Without a connection it only shows a toast and stays. With a connection it opens the page
 * matching the stored role and finishes itself. The parent and committee-manager roles go straight
 * to their H5 activities with a startUrl built from the stored phone. Every other role restarts
 * SplashActivity so its routing runs again.
 */
package com.lorvavo.education.school.cloud.login;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorvavo.application.AppContext;
import com.lorvavo.education.school.cloud.login.databinding.ActivityNotNetAndReloadBinding;
import com.utils.H5UrlConfig;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;

public class NotNetAndReloadActivity extends BaseActivity<ActivityNotNetAndReloadBinding> {


    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_not_net_and_reload;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mViewBinding.btNetErrorReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {

                    Intent intent;
                    // The role strings match the values SplashActivity checks. Any other value,
                    // including empty, falls to default.
                    switch(SharedPreferenceUtils.getSwitchRole()){
                       case "我是家长":
                           intent = new Intent();
                           // The target is named by string, so it is resolved at run time from
                           // another package with no compile-time reference.
                           intent.setClassName(NotNetAndReloadActivity.this, "com.lorvavo.education.school.cloud.apicloudmodule.PatriarchH5Activity");
                           intent.putExtra("startUrl", H5UrlConfig.getPatriarchRequestUrl(SharedPreferenceUtils.getPhone()));
                           break;
                       case "我是家委管理":
                           intent = new Intent();
                           intent.setClassName(NotNetAndReloadActivity.this, "com.lorvavo.education.school.cloud.apicloudmodule.HomeManagerH5Activity");
                           intent.putExtra("startUrl", H5UrlConfig.getPatriarchManagerRequestUrl(SharedPreferenceUtils.getPhone()));
                           break;
                        default:
                            intent = new Intent(NotNetAndReloadActivity.this, SplashActivity.class);
                            break;
                    }
                    startActivity(intent);
                    finish();
                    // Applied right after finish so the switch to the next screen fades.
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else {
                    Toast.makeText(NotNetAndReloadActivity.this, getResources().getString(R.string.no_network2), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
