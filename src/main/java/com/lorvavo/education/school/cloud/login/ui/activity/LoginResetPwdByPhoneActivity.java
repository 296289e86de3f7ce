/*
 * Runs the phone-based password recovery screen. The user enters a phone number, or gets one
 * prefilled, asks for an SMS code, and then submits the phone and code to the server for checking.
 * Tapping the get-code control checks the number and calls LoginPresenter.getVerificationCode. A
 * successful send starts a 60-second CountDownTimer that keeps the control disabled and relabelled
 * until the timer finishes or a failure ends it. Both text fields drive setStatus, and a code the
 * server accepts opens LoginSetPassWordActivity with the phone and a "binding" extra of "login".
 */
package com.lorvavo.education.school.cloud.login.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import com.lorvavo.education.school.cloud.login.R;
import com.lorvavo.education.school.cloud.login.bean.GetCodeBean;
import com.lorvavo.education.school.cloud.login.databinding.ActivityLoginResetPwdByPhoneBinding;
import com.lorvavo.education.school.cloud.login.presenter.LoginPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.CheckUtil;

/**
 * description: 找回密码--短信验证
 */
public class LoginResetPwdByPhoneActivity extends BaseActivity<ActivityLoginResetPwdByPhoneBinding> {

    /**
     * Starts as the "phone" extra and is overwritten with the field's text on every get-code tap;
     * checkCode reads the field directly instead of this value.
     */
    private String phone;

    /**
     * Created once in initData and reused for every countdown; startCountDown and endCountDown use
     * it with no null check.
     */
    private CountDownTimer countDownTimerTask;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_login_reset_pwd_by_phone;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
        }

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onDestroy() {
        // The null check covers the activity being destroyed before initData created the timer.
        if (countDownTimerTask != null) {
            countDownTimerTask.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        // Keeps the soft keyboard open so the user can type straight into the fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Runs for 60,000 ms in 1,000 ms steps, and onTick shows whole seconds by integer
        // division: 42,600 ms left gives 42,600 / 1000 = 42, shown as "42s".
        countDownTimerTask = new CountDownTimer(1 * 60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                mViewBinding.tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            public void onFinish() {
                // Hands control back through endCountDown, whose cancel call has no further effect
                // on a timer that has already finished.
                endCountDown();
            }
        };
        phone = getIntent().getStringExtra("phone");
        String title = getIntent().getStringExtra("title");
        // A supplied phone is shown and locked, so a code can only be requested for that number;
        // without it the user types one in.
        if (StringUtils.isNotEmpty(phone)) {
            mViewBinding.etInputPhone.setText(phone);
            mViewBinding.etInputPhone.setEnabled(false);
        }


        // Uses a fixed label when no "title" extra was passed.
        if (StringUtils.isEmpty(title)) {
            mViewBinding.toolBar.tvToolBarTitle.setText("通过手机");
        } else {
            mViewBinding.toolBar.tvToolBarTitle.setText(title);
        }
    }

    @Override
    public void initListener() {

        mViewBinding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time. When the field is prefilled and disabled, this is
                // the same as the extra.
                phone = mViewBinding.etInputPhone.getText().toString();
                getCodeAndCheckPhone(phone);
            }
        });

        // This watcher and the one on the phone field both call setStatus, so the button follows
        // whichever field changed.
        mViewBinding.etCode.addTextChangedListener(new TextWatcher() {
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

        mViewBinding.tvNext1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Full validation is left to checkCode; setStatus only ensures that both fields
                // are non-blank.
                checkCode(mViewBinding.etInputPhone.getText().toString(), mViewBinding.etCode.getText().toString());
            }
        });

    }


    /**
     * 设置按钮样式
     */
    private void setStatus() {
        // Trimming makes whitespace-only input count as empty, so "  " keeps the button disabled.
        // checkCode itself does not trim.
        if (TextUtils.isEmpty(mViewBinding.etCode.getText().toString().trim())
                || TextUtils.isEmpty(mViewBinding.etInputPhone.getText().toString().trim())) {
            mViewBinding.tvNext1.setBackgroundResource(R.drawable.login_shape_login_corner_deny_bg);
            mViewBinding.tvNext1.setEnabled(false);
        } else {
            mViewBinding.tvNext1.setBackgroundResource(R.drawable.login_shape_forget_right_corner_affirm_bg);
            mViewBinding.tvNext1.setEnabled(true);
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountDown() {
        // Shows "60s" straight away, before the timer's own ticks replace the text.
        mViewBinding.tvGetCode.setEnabled(false);
        mViewBinding.tvGetCode.setTextColor(getResources().getColor(R.color.commonRed));
        mViewBinding.tvGetCode.setText("60s");
        countDownTimerTask.start();
    }

    /**
     * 结束倒计计时
     */
    private void endCountDown() {
        // Calling cancel here makes this safe to call whether or not the timer is running, which
        // the failure callbacks depend on.
        mViewBinding.tvGetCode.setEnabled(true);
        mViewBinding.tvGetCode.setText("获取验证码");
        mViewBinding.tvGetCode.setTextColor(getResources().getColor(R.color.commonBlueColor));
        countDownTimerTask.cancel();
    }

    /**
     * 检验验证码是否匹配
     */
    private void checkCode(String phone, String verificationCode) {
        // The checks run in order: empty phone, empty code, then phone format. The first one that
        // fails shows a toast and returns without any request.
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.showShortToast(this, "请输入手机号码");
            return;
        }
        if (StringUtils.isEmpty(verificationCode)) {
            ToastUtil.showShortToast(this, "请输入验证码");
            return;
        }

        if (!CheckUtil.phoneChecked(phone)) {
            ToastUtil.showShortToast(this, "请输入正确的手机号码");
            return;
        }
        // This listener is raw BaseBean, so the data is cast to GetCodeBean when the response
        // arrives.
        LoginPresenter.getCheckCode_new(phone, verificationCode, new OnRequestListener<BaseBean>() {
            @Override
            public void onShowLoading() {
                showDialog();
            }

            @Override
            public void onHideLoading() {
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int code, BaseBean bean) {
                GetCodeBean getCodeBean = (GetCodeBean) bean.getData();
                // On a match, passes the phone as it was read at click time, plus binding "login".
                // The next screen compares binding with the stored user id to pick its update
                // path.
                if (getCodeBean.isSuccessful()) {
                    Intent intent = new Intent(LoginResetPwdByPhoneActivity.this, LoginSetPassWordActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("binding", "login");
                    startActivity(intent);
                } else {
                    ToastUtil.showLongToast(LoginResetPwdByPhoneActivity.this, "验证码错误");
                }
            }

            // Network failure and error only close the loading dialog and show no message.
            @Override
            public void onNoNetwork() {
                dismissDialog();
            }

            @Override
            public void onError(String message) {
                dismissDialog();
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getCodeAndCheckPhone(String phone) {

        // Uses the same phone checks as checkCode, without the code check.
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.showShortToast(this, "请输入手机号码");
            return;
        }

        if (!CheckUtil.phoneChecked(phone)) {
            ToastUtil.showShortToast(this, "请输入正确的手机号码");
            return;
        }

        //禁止按钮
        mViewBinding.tvGetCode.setEnabled(false);

        // The control was disabled just before this call to block repeat taps. Every outcome then
        // either starts the countdown, which keeps it disabled, or re-enables it through
        // endCountDown.
        LoginPresenter.getVerificationCode(phone, new OnRequestListener<BaseBean<GetCodeBean>>() {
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
                // Only a reported success starts the countdown; a refusal shows a toast and
                // restores the control.
                if (bean.getData().isSuccessful()) {
                    startCountDown();
                    ToastUtil.showShortToast(LoginResetPwdByPhoneActivity.this, "验证码已发送,注意查收");
                } else {
                    ToastUtil.showShortToast(LoginResetPwdByPhoneActivity.this, "获取验证码失败");
                    endCountDown();
                }
            }

            @Override
            public void onNoNetwork() {
                // Restores the control so the user can retry once the connection returns.
                dismissDialog();
                endCountDown();
            }

            @Override
            public void onError(String message) {
                // Treated like a network failure: the dialog closes and the control becomes usable
                // again.
                dismissDialog();
                endCountDown();
            }
        });
    }


}
