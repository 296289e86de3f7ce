/*
 * Takes a new password and submits it through one of two LoginPresenter calls, chosen by the
 * "phone" and "binding" extras read in initData. When binding equals the stored user id,
 * updatePwd_new is sent with that id and this activity as the listener. Otherwise
 * updatePwdByPhone_new is sent with the phone and an inline listener that maps numeric result
 * codes to messages. Before either call, the input must differ from the stored password and be 6
 * to 30 characters long. On success, both paths finish all running activities, clear saved login
 * values and open LoginActivity; with no phone extra, tapping next does nothing.
 */
package com.lorvavo.education.school.cloud.login.ui.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import com.lorvavo.education.school.cloud.login.R;
import com.lorvavo.education.school.cloud.login.bean.GetCodeBean;
import com.lorvavo.education.school.cloud.login.databinding.ActivityLoginSetPasswordBinding;
import com.lorvavo.education.school.cloud.login.presenter.LoginPresenter;
import com.lorvavo.education.school.cloud.login.utils.LoginUtils;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.RunningActivityManager;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.ChineseFilter;
import com.ys.jsst.pmis.commommodule.util.LengthFilter;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.EmojiFilter2;

/**
 * description: 设置新密码页
 */
public class LoginSetPassWordActivity extends BaseActivity<ActivityLoginSetPasswordBinding> implements OnRequestListener<BaseBean<GetCodeBean>> {
    /**
     * Null when no "phone" extra was passed, which turns the next-button click into a no-op.
     */
    private String phone;
    /**
     * Compared with the stored user id to choose the update path; the SMS reset screen passes
     * "login".
     */
    private String binding;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_login_set_password;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            // Makes the right-hand toolbar icon visible and sets a fixed title, but only when an
            // ActionBar exists.
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.tvToolBarTitle.setText("设置新密码");
        }
    }

    @Override
    public void initView() {
        // Seeds the icon's tag before the first ciphertextDisplay call. The same call is repeated
        // with the same views each time the icon is tapped.
        mViewBinding.ivSeePassword.setTag(true);
        LoginUtils.getInstance().ciphertextDisplay(mViewBinding.ivSeePassword,mViewBinding.etInputPhone);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void initData() {
        phone = getIntent().getStringExtra("phone");
        binding = getIntent().getStringExtra("binding");
    }

    @Override
    public void initListener() {
        // Applies an emoji filter, a 30-character LengthFilter and a Chinese-character filter. The
        // limit of 30 matches the upper bound checked on submit.
        mViewBinding.etInputPhone.setFilters(new InputFilter[]{new EmojiFilter2(),   new LengthFilter(this, 30, false), new ChineseFilter()});
        mViewBinding.ivSeePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtils.getInstance().ciphertextDisplay(mViewBinding.ivSeePassword,mViewBinding.etInputPhone);
            }
        });

        mViewBinding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the reset screen, nothing is trimmed here, so a single space is enough to
                // enable the button.
                if (TextUtils.isEmpty(s)) {
                    mViewBinding.tvNext.setBackgroundResource(R.drawable.login_shape_login_corner_deny_bg);
                    mViewBinding.tvNext.setEnabled(false);
                } else {
                    mViewBinding.tvNext.setBackgroundResource(R.drawable.login_shape_forget_right_corner_affirm_bg);
                    mViewBinding.tvNext.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mViewBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no phone extra the click is ignored and no message is shown.
                if (phone != null) {

                    // TextUtils.equals compares character content, so the stored String matches
                    // the Editable when their text is the same.
                    if (TextUtils.equals(SharedPreferenceUtils.getPassWord2(),mViewBinding.etInputPhone.getText())) {
                        ToastUtil.showLongToast(LoginSetPassWordActivity.this,"新密码不可与旧密码一致");

                    }else{

                        // Picks the user-id path when binding equals the stored user id, and the
                        // phone path otherwise.
                        if (binding.equals(SharedPreferenceUtils.getUser_id())) {
                            // Changes the label text before the length check runs, so it changes
                            // even when the length is rejected.
                            mViewBinding.tvPass.setText("输入新密码");
                            // The bounds are inclusive: 5 characters shows the length toast, while
                            // 6 or 30 characters send the request.
                            if (mViewBinding.etInputPhone.getText().toString().length() >= 6 && mViewBinding.etInputPhone.getText().toString().length() <= 30) {
                                // Passing this activity routes the response to its own
                                // onSuccessAndUpdateUI and the failure callbacks at the end of the
                                // class.
                                LoginPresenter.updatePwd_new(mViewBinding.etInputPhone.getText().toString(), SharedPreferenceUtils.getUser_id(), LoginSetPassWordActivity.this);
                            } else {
                                ToastUtil.showLongToast(LoginSetPassWordActivity.this, "请输入6-30位字符密码");
                            }
                        } else {
                            if (mViewBinding.etInputPhone.getText().toString().length() >= 6
                                    && mViewBinding.etInputPhone.getText().toString().length() <= 30) {
                                // This path has its own listener because it reads the numeric
                                // result code rather than a boolean flag.
                                LoginPresenter.updatePwdByPhone_new(mViewBinding.etInputPhone.getText().toString(), phone,
                                        new OnRequestListener<BaseBean<GetCodeBean>>() {
                                            @Override
                                            public void onShowLoading() {
                                                showDialog();
                                            }

                                            @Override
                                            public void onHideLoading() {
                                                dismissDialog();
                                            }

                                            @Override
                                            public void onSuccessAndUpdateUI(int code, BaseBean<GetCodeBean> bean) {
                                                // The numeric result is read only when the envelope
                                                // code is "OK": 0 is success, 1 to 3 each have their
                                                // own message, and any other value shows a generic
                                                // failure.
                                                if (bean.getCode().equals("OK")) {
                                                    switch (bean.getData().getIsSuccessful()) {
                                                        case 0:
                                                            ToastUtil.showLongToast(LoginSetPassWordActivity.this, "修改成功");
                                                            Intent intent = new Intent(LoginSetPassWordActivity.this, LoginActivity.class);
                                                            // All running activities are finished and the saved
                                                            // token, password and nickname are cleared before
                                                            // LoginActivity is started, so the user must log in
                                                            // again.
                                                            RunningActivityManager.getInstance().finishAllActivity();
                                                            SharedPreferenceUtils.saveToken("");
                                                            // This path clears the value behind savePassWord1,
                                                            // whereas the user-id path clears savePassWord.
                                                            SharedPreferenceUtils.savePassWord1("");
                                                            SharedPreferenceUtils.saveNickName("");
                                                            startActivity(intent);
                                                            break;
                                                        case 1:
                                                            ToastUtil.showLongToast(LoginSetPassWordActivity.this, "账号密码漏传");
                                                            break;
                                                        case 2:
                                                            ToastUtil.showLongToast(LoginSetPassWordActivity.this, "2新旧密码重复");
                                                            break;
                                                        case 3:
                                                            ToastUtil.showLongToast(LoginSetPassWordActivity.this, "3旧密码无效");
                                                            break;
                                                        default:
                                                            ToastUtil.showLongToast(LoginSetPassWordActivity.this, "修改失败");
                                                            break;

                                                    }
                                                } else {
                                                    ToastUtil.showLongToast(LoginSetPassWordActivity.this, "修改失败");
                                                }
                                            }

                                            // Closes the dialog and tells the user to check the
                                            // connection; no retry is attempted.
                                            @Override
                                            public void onNoNetwork() {
                                                dismissDialog();
                                                ToastUtil.showLongToast(LoginSetPassWordActivity.this, "请检查网络链接");
                                            }

                                            @Override
                                            public void onError(String message) {
                                                // Gives the same generic message for any error and
                                                // does not show the message text it receives.
                                                dismissDialog();
                                                ToastUtil.showLongToast(LoginSetPassWordActivity.this, "请求失败");
                                            }
                                        });

                            } else {
                                ToastUtil.showLongToast(LoginSetPassWordActivity.this, "请输入6-30位字符密码");
                            }

                        }

                    }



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
    public void onSuccessAndUpdateUI(int code, BaseBean<GetCodeBean> bean) {
        // The user-id path checks the "OK" envelope code and then the boolean isSuccessful, not
        // the numeric codes used on the phone path.
        if (bean.getCode().equals("OK")) {
            GetCodeBean data = bean.getData();
            if (data.isSuccessful()) {
                ToastUtil.showLongToast(this, "成功");
                Intent intent = new Intent(this, LoginActivity.class);
                // Uses the same finish-all, clear and restart sequence as the phone path, except
                // that it clears the value behind savePassWord.
                RunningActivityManager.getInstance().finishAllActivity();
                SharedPreferenceUtils.saveToken("");
                SharedPreferenceUtils.savePassWord("");
                SharedPreferenceUtils.saveNickName("");
                startActivity(intent);
            } else {
                ToastUtil.showLongToast(this, "修改失败");
            }
        } else {
            ToastUtil.showLongToast(this, "修改失败");
        }
    }

    @Override
    public void onNoNetwork() {
        // Failure handling matches the phone path's inline listener, so both update paths show the
        // same network message.
        dismissDialog();
        ToastUtil.showLongToast(this, "请检查网络链接");
    }

    @Override
    public void onError(String message) {
        // Any error closes the dialog and shows the same generic failure text.
        dismissDialog();
        ToastUtil.showLongToast(this, "请求失败");
    }
}
