/*
 * Screen where the user types a phone number to ask for a verification code, for login, password
 * reset or phone binding. The mode comes from the binding Intent extra. The next button is enabled
 * only while the field is non-empty, and its click chooses between checking the phone through
 * getCkeckPhone_new and requesting a code through getCode_new, each with this activity as
 * listener. Replies come back to onSuccessAndUpdateUI: a code reply (case 2) opens
 * InputAuthCodeActivity with the phone and a mapped mode, and a phone-check reply (case 4) either
 * requests the code or explains why it won't. phone is captured at click time and reused by those
 * replies.
 */
package com.lorvavo.education.school.cloud.login.ui.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import com.lorvavo.education.school.cloud.login.R;
import com.lorvavo.education.school.cloud.login.databinding.ActivityLoginForgetPasswordBinding;
import com.lorvavo.education.school.cloud.login.presenter.LoginPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

/**
 * 获取验证码页面
 */
public class LoginForgetPassWordActivity extends BaseActivity<ActivityLoginForgetPasswordBinding> implements OnRequestListener<BaseBean> {

    private String phone;
    private String binding;
    private String pass;

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding = getIntent().getStringExtra("binding");
        pass = getIntent().getStringExtra("password");
        // The keyboard is forced visible, so the user can type the number as soon as the screen
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void initListener() {

        mViewBinding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the field disables the button again, so an empty number can never be
                // submitted.
                if (TextUtils.isEmpty(charSequence)){
                    mViewBinding.tvNext1.setBackgroundResource(R.drawable.login_shape_login_corner_deny_bg);
                    mViewBinding.tvNext1.setEnabled(false);
                }else {
                    mViewBinding.tvNext1.setBackgroundResource(R.drawable.login_shape_forget_right_corner_affirm_bg);
                    mViewBinding.tvNext1.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        mViewBinding.tvNext1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // phone is read when the button is pressed, so edits made after the tap don't
                // change the number the replies use.
                phone = mViewBinding.etInputPhone.getText().toString();
                // Outside binding mode both branches behave the same: an 11-character number
                // starts the phone check, and anything else shows a format toast. Length is the
                // only test made here.
                if(!binding.equals("binding")){
                    if(binding.equals("login")){
                        //获取验证码校验
                        if(phone.length()==11){
                            LoginPresenter.getCkeckPhone_new(LoginForgetPassWordActivity.this);
                        }else {
                            ToastUtil.showLongToast(LoginForgetPassWordActivity.this,"输入手机格式错误！");
                        }
                    }else {
                        if(phone.length()==11){
                            LoginPresenter.getCkeckPhone_new(LoginForgetPassWordActivity.this);
                        }else {
                            ToastUtil.showLongToast(LoginForgetPassWordActivity.this,"输入手机格式错误！");
                        }
                    }

                }else {
                    if(binding.equals("login")){//获取验证码 只验证手机号
                        if(phone.length()==11){
                            LoginPresenter.getCode_new(phone,LoginForgetPassWordActivity.this);
                        }else {
                            ToastUtil.showLongToast(LoginForgetPassWordActivity.this,"输入手机格式错误！");
                        }
                    }else {
                        //进行绑定手机助手更新手机
                        if(!TextUtils.isEmpty(SharedPreferenceUtils.getPhone())){
                            if(phone.equals(SharedPreferenceUtils.getPhone())){//请求校验原手机
                                if(phone.length()==11){
                                    LoginPresenter.getCkeckPhone_new(LoginForgetPassWordActivity.this);
                                }else {
                                    ToastUtil.showLongToast(LoginForgetPassWordActivity.this,"请输入11位手机号码");
                                }

                            }else {
                                if(phone.length()==11){
                                    LoginPresenter.getCkeckPhone_new(LoginForgetPassWordActivity.this);
                                }else {
                                    ToastUtil.showLongToast(LoginForgetPassWordActivity.this,"请输入11位手机号码");

                                }
                            }
                        }else {
                            if(phone.length()==11){
                                LoginPresenter.getCode_new(phone,LoginForgetPassWordActivity.this);
                            }else {
                                ToastUtil.showLongToast(LoginForgetPassWordActivity.this,"请输入11位手机号码");
                            }
                        }
                    }



                }
            }
        });

    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_login_forget_password;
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
    public void onSuccessAndUpdateUI(int requestCode, BaseBean data) {
        // The dialog is dismissed here as well as in onHideLoading, so it closes even if only this
        // callback runs.
        dismissDialog();
        if (data.getCode().equals("OK")){
            switch (requestCode){
                //注册 忘记密码 2 获取验证码
                case 2:
                    Intent intent = new Intent(LoginForgetPassWordActivity.this, InputAuthCodeActivity.class);

                    intent.putExtra("phone", phone);
                    // The mode extra is mapped: "login" and "password" pass through, and "binding"
                    // is replaced by the phone number itself, so InputAuthCodeActivity treats it
                    // as a new-phone binding. A null, empty or other mode sends no binding extra.
                    if (!(binding == null || TextUtils.isEmpty(binding))){
                        if(binding.equals("login")){
                            intent.putExtra("binding","login");
                        }else if(binding.equals("binding")){
                            intent.putExtra("binding",phone);
                        }else if(binding.equals("password")){
                            intent.putExtra("binding","password");
                        }
                    }
                    startActivity(intent);
                    break;

                //4 校验绑定手机号码
                case 4:
                    // The check reply carries a number that is compared with the typed one. In
                    // login mode a match requests the code and a mismatch asks for the account's
                    // bound phone. In other modes a mismatch requests the code and a match reports
                    // the number as already bound.
                    String signal = (String) data.getData();
                    if(StringUtils.isEmpty(signal) || !signal.equals(phone)){
                        if(binding.equals("login")){
                            ToastUtil.showLongToast(LoginForgetPassWordActivity.this,"请输入账号绑定的手机号！");
                        }else {
                            LoginPresenter.getCode_new(phone,LoginForgetPassWordActivity.this);

                        }
                        return;
                    }else {
                        if(binding.equals("login")){//获取验证码
                            LoginPresenter.getCode_new(phone,LoginForgetPassWordActivity.this);
                        }else {//绑定验证码 手机号码已被绑定确定
                            ToastUtil.showLongToast(LoginForgetPassWordActivity.this,"该手机号已经被绑定");

                        }
                        return;

                    }
            }
        }else {
            // On a non-OK reply to anything but the code request, login mode still requests a
            // code. Otherwise the server message is shown.
            if(binding.equals("login") && requestCode != 2) {
                LoginPresenter.getCode_new(phone,LoginForgetPassWordActivity.this);
            }else {
                ToastUtil.showLongToast(LoginForgetPassWordActivity.this,data.getMsg());

            }
        }
    }

    @Override
    public void onNoNetwork() {
        dismissDialog();
        ToastUtil.showLongToast(LoginForgetPassWordActivity.this,"请检查网络链接");
    }

    @Override
    public void onError(String msg) {
        dismissDialog();
        // A fixed message is shown and the error text passed in is not used.
        ToastUtil.showLongToast(LoginForgetPassWordActivity.this,"请求失败");
    }
}
