/*
 * Runs the first step of password recovery: the user types an account name and a phone number, and
 * the next button becomes active only once both fields hold text. On click, the account and an
 * 11-character phone are checked before the account is sent to LoginPresenter.getCkeckPhone_new.
 * The activity is also the listener for every request it starts, so each result returns to
 * onSuccessAndUpdateUI and is routed by request code. If the phone bound to the account matches
 * the entered one, a verification code is requested for that phone, and a successful code result
 * opens InputAuthCodeActivity.
 */
package com.lorvavo.education.school.cloud.login.ui.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.lorvavo.education.school.cloud.login.R;
import com.lorvavo.education.school.cloud.login.bean.GetCodeBean;
import com.lorvavo.education.school.cloud.login.databinding.ActivityLoginForgetPasswordNewBinding;
import com.lorvavo.education.school.cloud.login.presenter.LoginPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

/**
 * 忘记密码activity
 */
public class LoginForgetPassWordActivityNew extends BaseActivity<ActivityLoginForgetPasswordNewBinding> implements OnRequestListener<BaseBean> {

    /**
     * Phone number captured at the moment of the click, not read live from the field. Both the
     * phone-match check and the code request in the callback use this copy, so editing the field
     * while a request is pending does not change what is compared or sent.
     */
    private String mPhone;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_login_forget_password_new;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            // Makes the right-hand toolbar icon visible, but only when a support action bar
            // exists.
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initView() {


    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Both text fields call setStatus on every change, so the button state always reflects the
        // current contents of both fields together.
        mViewBinding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewBinding.account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewBinding.tvNext1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are trimmed only at the ends before validation. The account is checked
                // first, so an empty account shows its message even when the phone is also
                // invalid. For example, " 13800000000 " becomes 11 characters and passes, while
                // "138 0000 0000" stays 13 characters and is rejected.
                mPhone = mViewBinding.etInputPhone.getText().toString().trim();
                String account = mViewBinding.account.getText().toString().trim();
                if (StringUtils.isEmpty(account)) {
                    ToastUtil.showLongToast(LoginForgetPassWordActivityNew.this, "请输入忘记密码的用户名");

                } else if (!StringUtils.isEmpty(mPhone) && mPhone.length() == 11) {
                    LoginPresenter.getCkeckPhone_new(account, LoginForgetPassWordActivityNew.this);
                } else {
                    ToastUtil.showLongToast(LoginForgetPassWordActivityNew.this, "请输入11位手机号码");
                }
            }
        });
    }

    /**
     * Enables and restyles the button when both trimmed fields are non-empty. It does not check
     * the 11-character length, so a short phone still enables the button, and the click handler
     * catches it.
     */
    private void setStatus() {
        if (!TextUtils.isEmpty(mViewBinding.account.getText().toString().trim()) && !TextUtils.isEmpty(mViewBinding.etInputPhone.getText().toString().trim())) {
            mViewBinding.tvNext1.setBackgroundResource(R.drawable.login_shape_forget_right_corner_affirm_bg);
            mViewBinding.tvNext1.setEnabled(true);
        } else {
            mViewBinding.tvNext1.setBackgroundResource(R.drawable.login_shape_login_corner_deny_bg);
            mViewBinding.tvNext1.setEnabled(false);
        }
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
        // A code other than "OK" shows the server's own message for any request code. With "OK",
        // only request codes 2 and 4 cause any action.
        if (data.getCode().equals("OK")) {
            switch (requestCode) {
                case 2:
                    // The payload under code 2 is treated as a GetCodeBean. Both a null bean and
                    // one that reports failure fall through to the same failure toast.
                    GetCodeBean bean = (GetCodeBean) data.getData();
                    if (bean != null && bean.isSuccessful()) {
                        Intent intent = new Intent(this, InputAuthCodeActivity.class);
                        intent.putExtra("phone", mPhone);
                        intent.putExtra("binding", "login");
                        startActivity(intent);
                    } else {
                        ToastUtil.showLongToast(this, "获取验证码失败");
                    }
                    break;
                case 4:
                    // The payload under code 4 is treated as the phone string bound to the
                    // account. It must exactly equal the trimmed mPhone, or no code is requested.
                    if (StringUtils.isNotEmpty((String) data.getData()) && ((String) data.getData()).equals(mPhone)) {
                        LoginPresenter.getCode_new(mPhone, this);
                    } else {
                        ToastUtil.showLongToast(this, "该账号没有绑定该手机号");
                    }
                    break;
            }
        } else {
            ToastUtil.showLongToast(this, data.getMsg());
        }
    }

    @Override
    public void onNoNetwork() {

    }

    @Override
    public void onError(String errorMsg) {

    }
}
