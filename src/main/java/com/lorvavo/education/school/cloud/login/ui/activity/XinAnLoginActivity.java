/*
 * Login screen that supplies its own layout and, in setUpView, hands that layout's password,
 * account, login button, forgot-password link and save-password views to the fields
 * BaseLoginActivity works with. The toolbar and view setup hooks are left empty.
 */
package com.lorvavo.education.school.cloud.login.ui.activity;

import com.lorvavo.education.school.cloud.login.R;
import com.lorvavo.education.school.cloud.login.databinding.ActivityLoginXinAnBinding;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;

public class XinAnLoginActivity extends BaseLoginActivity<ActivityLoginXinAnBinding> {
    @Override
    protected void onInitAttribute(BaseAttribute baseEntry) {
        baseEntry.mLayoutId = R.layout.activity_login_xin_an;
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void setUpView() {
        etPassword = mViewBinding.etPassword;
        etLogin = mViewBinding.etLogin;
        tvLogin = mViewBinding.tvLogin;
        tvForgetPassword = mViewBinding.tvForgetPassword;
        savePassword = mViewBinding.savePassword;
    }
}
