/*
 * Lets the signed-in user see the phone number bound to their account and replace it after
 * checking an SMS code. initData hides every control and asks the server for the current number.
 * The answer switches the screen to a read-only bound view or to an editable change view. In
 * change mode, get-code validates the number, requests a code and runs a 60-second countdown on
 * the button. Confirm validates again, checks the code on the server and only on a match calls
 * bindPhone. A successful bind saves the number locally and reruns initData, so the screen shows
 * the new binding.
 */
package com.lorvavo.education.school.cloud.login.ui.activity;

import android.os.CountDownTimer;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.lorvavo.education.school.cloud.login.R;
import com.lorvavo.education.school.cloud.login.bean.GetCodeBean;
import com.lorvavo.education.school.cloud.login.databinding.ActivityBindPhoneNumBinding;
import com.lorvavo.education.school.cloud.login.presenter.LoginPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.InputMethodUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.CheckUtil;

public class BindPhoneNumActivity extends BaseActivity<ActivityBindPhoneNumBinding> {

    /**
     * Created once in initView and shared by startCountDown, endCountDown and onDestroy; it drives
     * the seconds-left label on the get-code button.
     */
    private CountDownTimer countDownTimerTask;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.activity_bind_phone_num;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.tvToolBarTitle.setText("绑定手机号");
        }
    }

    @Override
    public void initView() {
        // Counts down 60,000 ms in 1,000 ms steps. Each tick shows whole seconds left by integer
        // division, so 45,300 ms left shows "45s". When it ends, endCountDown restores the button.
        countDownTimerTask = new CountDownTimer(60*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mViewBinding.tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                endCountDown();
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer here keeps onTick and onFinish from writing to the views after the
        // activity is destroyed.
        if (countDownTimerTask != null) {
            countDownTimerTask.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        // Every control stays hidden until checkPhone answers, so the user cannot act before the
        // screen knows whether a number is already bound.
        mViewBinding.etInputPhone.setVisibility(View.GONE);
        mViewBinding.tvInputPhone.setVisibility(View.GONE);
        mViewBinding.llCode.setVisibility(View.GONE);
        mViewBinding.tvSure.setVisibility(View.GONE);
        mViewBinding.tvChange.setVisibility(View.GONE);

        LoginPresenter.checkPhone(SharedPreferenceUtils.getUser_id(), new OnRequestListener<BaseBean<String>>() {
            @Override
            public void onShowLoading() {
                showDialog();
            }

            @Override
            public void onHideLoading() {
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int i, BaseBean<String> baseBean) {
                // Only a "success" message with a non-empty number counts as bound. Any other
                // reply, including success with empty data, opens the change form so a number can
                // be entered.
                if (TextUtils.equals(baseBean.getMsg(), "success") && StringUtils.isNotEmpty(baseBean.getData())){
                    mViewBinding.tvInputPhone.setText(baseBean.getData());
                    setUpBindedPhoneUi();
                } else {
                    setUpChangePhoneUi();
                }

            }

            @Override
            public void onNoNetwork() {
                dismissDialog();
                ToastUtil.showShortToast(BindPhoneNumActivity.this, "网络异常");
            }

            @Override
            public void onError(String s) {
                dismissDialog();
                ToastUtil.showShortToast(BindPhoneNumActivity.this, "获取绑定信息失败");
            }
        });
    }

    @Override
    public void initListener() {
        mViewBinding.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches from the bound view to an empty change form.
                setUpChangePhoneUi();
            }
        });

        mViewBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the raw, untrimmed field text; checkCodeAndBind does its own empty and
                // format checks before any request.
                checkCodeAndBind(mViewBinding.etInputPhone.getText().toString(), mViewBinding.etCode.getText().toString());
            }
        });

        // Both watchers recompute the confirm button on every edit, so it is enabled exactly when
        // both fields hold non-blank text.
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

        mViewBinding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCode(mViewBinding.etInputPhone.getText().toString());
            }
        });
    }

    /**
     * Called only after the server reports that the code was sent. The label is set to "60s" at
     * once so the button reads correctly before the first tick arrives, and the red color marks it
     * as counting.
     */
    private void startCountDown(){
        mViewBinding.tvGetCode.setEnabled(false);
        mViewBinding.tvGetCode.setTextColor(getResources().getColor(R.color.commonRed));
        mViewBinding.tvGetCode.setText("60s");
        countDownTimerTask.start();
    }

    /**
     * Returns the button to its idle, clickable state and stops any running countdown. It runs
     * when the timer finishes, when a send fails and whenever the change form is reset.
     */
    private void endCountDown(){
        mViewBinding.tvGetCode.setEnabled(true);
        mViewBinding.tvGetCode.setText("获取验证码");
        mViewBinding.tvGetCode.setTextColor(getResources().getColor(R.color.commonBlueColor));
        countDownTimerTask.cancel();
    }


    /**
     * Fields are trimmed here, so a phone field holding only spaces keeps the button disabled.
     * Background and enabled state are switched together so the look matches whether it can be
     * tapped.
     */
    private void setStatus() {
        if (!TextUtils.isEmpty(mViewBinding.etCode.getText().toString().trim()) && !TextUtils.isEmpty(mViewBinding.etInputPhone.getText().toString().trim())) {
            mViewBinding.tvSure.setBackgroundResource(R.drawable.login_shape_forget_right_corner_affirm_bg);
            mViewBinding.tvSure.setEnabled(true);
        } else {
            mViewBinding.tvSure.setBackgroundResource(R.drawable.login_shape_login_corner_deny_bg);
            mViewBinding.tvSure.setEnabled(false);
        }
    }

    private void setUpChangePhoneUi(){
        mViewBinding.etInputPhone.setVisibility(View.VISIBLE);
        mViewBinding.tvInputPhone.setVisibility(View.GONE);
        mViewBinding.llCode.setVisibility(View.VISIBLE);
        mViewBinding.tvSure.setVisibility(View.VISIBLE);
        mViewBinding.tvChange.setVisibility(View.GONE);
        mViewBinding.vLineCode.setVisibility(View.VISIBLE);

        // Focuses the phone field and raises the keyboard, so the user can type the new number at
        // once.
        mViewBinding.etInputPhone.requestFocus();
        InputMethodUtil.showSoftInput((mViewBinding.etInputPhone));

        // Clearing both fields fires the text watchers, which call setStatus and leave confirm
        // disabled. endCountDown then cancels any countdown left from an earlier send.
        mViewBinding.etInputPhone.setText("");
        mViewBinding.etCode.setText("");
        endCountDown();
    }

    private void setUpBindedPhoneUi(){
        mViewBinding.etInputPhone.setVisibility(View.GONE);
        mViewBinding.tvInputPhone.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the code row's space in the layout while it is hidden.
        mViewBinding.llCode.setVisibility(View.INVISIBLE);
        mViewBinding.tvSure.setVisibility(View.GONE);
        mViewBinding.tvChange.setVisibility(View.VISIBLE);
        mViewBinding.vLineCode.setVisibility(View.GONE);
    }

    /**
     * Binds phone to the account; it is reached only after checkCodeAndBind has had the code
     * confirmed.
     */
    private void bindPhone(final String phone){
        LoginPresenter.bindingMobilePhoneNumber(phone, new OnRequestListener<BaseBean<String>>() {
            // No dialog is opened here because the one opened by checkCodeAndBind is still
            // showing. This listener closes it on hide, no-network or error.
            @Override
            public void onShowLoading() {
            }

            @Override
            public void onHideLoading() {
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int i, BaseBean<String> baseBean) {
                if(baseBean == null){
                    ToastUtil.showLongCenterToast(BindPhoneNumActivity.this, "绑定失败");
                    return;
                }
                // On an "OK" code, data selects the outcome: "0" failed, "1" bound, "2" the number
                // is bound to another account, and any other value shows nothing. A non-OK code
                // shows the server's own message.
                if (baseBean.getCode().equals("OK")) {
                    String data = baseBean.getData();
                    if ("0".equals(data)) {
                        ToastUtil.showLongCenterToast(BindPhoneNumActivity.this, "绑定失败");
                    } else if ("1".equals(data)) {//成功
                        ToastUtil.showLongToast(BindPhoneNumActivity.this, "绑定成功");
                        SharedPreferenceUtils.savePhone(phone);
                        // Stores the new number locally and reloads, so the screen is rebuilt from
                        // checkPhone's fresh answer.
                        initData();
                    } else if ("2".equals(data)) {//提示手机号已被绑定
                        ToastUtil.showLongCenterToast(BindPhoneNumActivity.this, "该手机号已经被绑定到其他账号");
                    }
                } else {
                    ToastUtil.showLongToast(BindPhoneNumActivity.this, baseBean.getMsg());
                }
            }

            @Override
            public void onNoNetwork() {
                dismissDialog();
            }

            @Override
            public void onError(String s) {
                dismissDialog();
                ToastUtil.showLongCenterToast(BindPhoneNumActivity.this, "绑定失败");
            }
        });

    }

    /**
     * Checks run in order: empty phone, empty code, then phone format. The first failure shows its
     * toast and no request is sent.
     */
    private void checkCodeAndBind(final String phone, String verificationCode) {
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.showShortToast(this, "请输入手机号码");
        } else if (StringUtils.isEmpty(verificationCode)) {
            ToastUtil.showShortToast(this, "请输入验证码");
        } else if (!CheckUtil.phoneChecked(phone)) {
            ToastUtil.showShortToast(this, "请输入正确的手机号码");
        } else {
            LoginPresenter.getCheckCode_new(phone, verificationCode, new OnRequestListener<BaseBean>() {
                @Override
                public void onShowLoading() {
                    showDialog();
                }

                // Left empty so the loading dialog stays open when a match leads straight into
                // bindPhone; each failure path below dismisses it instead.
                @Override
                public void onHideLoading() {

                }

                @Override
                public void onSuccessAndUpdateUI(int i, BaseBean baseBean) {
                    // The reply's data is cast to GetCodeBean, and its isSuccessful flag decides
                    // whether the code matched.
                    GetCodeBean getCodeBean = (GetCodeBean)baseBean.getData();
                    if (getCodeBean.isSuccessful()) {//校验成功
                        bindPhone(phone);
                    } else {//验证码错误
                        dismissDialog();
                        ToastUtil.showLongToast(BindPhoneNumActivity.this, "验证码错误");
                    }
                }

                @Override
                public void onNoNetwork() {
                    dismissDialog();
                }

                @Override
                public void onError(String s) {
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Applies the same empty and format checks as checkCodeAndBind before asking the server to
     * send a code to phone.
     */
    private void getCode(String phone){
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.showShortToast(this, "请输入手机号码");
        } else if (!CheckUtil.phoneChecked(phone)) {
            ToastUtil.showShortToast(this, "请输入正确的手机号码");
        } else {
            // Disabled before the request so repeated taps cannot send several codes. Every
            // failure path below re-enables it through endCountDown.
            mViewBinding.tvGetCode.setEnabled(false);
            LoginPresenter.getCode_new(phone, new OnRequestListener<BaseBean>() {
                @Override
                public void onShowLoading() {
                    showDialog();
                }

                @Override
                public void onHideLoading() {
                    dismissDialog();
                }

                @Override
                public void onSuccessAndUpdateUI(int i, BaseBean baseBean) {
                    GetCodeBean getCodeBean = (GetCodeBean) baseBean.getData();
                    if(getCodeBean.isSuccessful()){//发送成功
                        ToastUtil.showShortToast(BindPhoneNumActivity.this, "验证码已发送,注意查收");
                        // The countdown starts only once the send is confirmed, so a failed send
                        // never locks the button for 60 seconds.
                        startCountDown();
                    }else{
                        ToastUtil.showShortToast(BindPhoneNumActivity.this, "获取验证码失败");
                        endCountDown();
                    }
                }

                @Override
                public void onNoNetwork() {
                    dismissDialog();
                    endCountDown();
                }

                @Override
                public void onError(String s) {
                    dismissDialog();
                    endCountDown();
                }
            });
        }
    }
}
