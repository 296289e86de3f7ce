/*
 * Account login screen that takes its fields and login behaviour from BaseLoginActivity and only
 * supplies the layout, the view lookup and the entry setup. onInitAttribute chooses the layout by
 * process name. initView clears the stored login info and reads where the user came from, and
 * setUpView looks up the views and uses that origin to toggle the back and switch-role buttons.
 */
package com.lorvavo.education.school.cloud.login.ui.activity;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.login.R;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.utils.SaveUserLoginToFileUtils;

public class LoginActivity extends BaseLoginActivity<ViewDataBinding> {

    @Override
    public void initToolBar() {

    }

    @Override
    public void initView() {
        // Any saved login info file is removed each time this screen sets up its views.
        SaveUserLoginToFileUtils.removeUserLoginInfo(SaveUserLoginToFileUtils.USER_LOGIN_INFO_PATH);
        whereFrom = getIntent().getStringExtra("WHERE_FORM");
    }


    @Override
    public void setUpView() {
        etPassword = (EditText)findViewById(R.id.et_password);
        etLogin = (EditText)findViewById(R.id.et_login);
        tvLogin = (TextView)findViewById(R.id.tv_login);
        tvForgetPassword = (TextView)findViewById(R.id.tv_forget_password);
        savePassword = (TextView)findViewById(R.id.save_password);
        swtichPhoneLogin=(TextView)findViewById(R.id.tv_switch_phone_login);
        ivBack=(ImageView)findViewById(R.id.iv_back);
        tvSwitchRole = (TextView)findViewById(R.id.tv_switch_role);

        // After logout (origin "OUT_LOGIN") the back button is hidden and the switch-role button
        // shows; any other origin, including a missing extra, gives the reverse.
        if("OUT_LOGIN".equals(whereFrom)){
            ivBack.setVisibility(View.GONE);
            tvSwitchRole.setVisibility(View.VISIBLE);
        }else{
            ivBack.setVisibility(View.VISIBLE);
            tvSwitchRole.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {

        // This default stays for any process name not listed below; the ys case sets the same
        // layout again.
        attribute.mLayoutId = R.layout.activity_login;

        String processName = getApplicationInfo().processName;

        switch (processName) {
            case "com.lorvavo.education.school.ys":
                attribute.mLayoutId = R.layout.activity_login;
                break;
            case "com.lorvavo.education.school.rg":
                attribute.mLayoutId = R.layout.activity_login_rong_gen;
                break;
            case "com.lorvavo.education.school.bm":
                attribute.mLayoutId = R.layout.activity_login_bao_min;
                break;
        }

    }
}
