/*
 * Screen where the user enters the verification code sent to a phone number and, once the code
 * checks out, moves on to setting a password or binding the number. initData starts a 60-second
 * resend countdown and reads the phone and the binding mode from the Intent. Each completed pin
 * goes to LoginPresenter.getCheckCode_new with this activity as listener, and onSuccessAndUpdateUI
 * branches on the request code of each reply. The binding extra and the type field together pick
 * the next step: a password page, or a phone check followed by a binding request. The shared timer
 * is cancelled and nulled in onDestroy, and each timer helper checks it for null first.
 */
package com.lorvavo.education.school.cloud.login.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;

import com.lorvavo.education.school.cloud.login.R;
import com.lorvavo.education.school.cloud.login.bean.GetCodeBean;
import com.lorvavo.education.school.cloud.login.databinding.ActivityInputAuthCodeBinding;
import com.lorvavo.education.school.cloud.login.presenter.LoginPresenter;
import com.lorvavo.education.school.cloud.login.ui.view.PinEntryEditText;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

public class InputAuthCodeActivity extends BaseActivity<ActivityInputAuthCodeBinding> implements OnRequestListener<BaseBean> {


    /**
     * Runs for 60000 ms with a tick every 1000 ms, and onTick shows whole seconds left: a tick at
     * 42300 ms shows "42s " before the get-code text. While the label carries this prefix it
     * cannot equal the literal checked in the click listener, so resend taps do nothing until
     * onFinish restores the bare text.
     */
    private CountDownTimer timer  = new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long l) {
            mViewBinding.tvCode1.setText((l/1000)+"s  "+getString(R.string.login_forget_get_code));
        }

        @Override
        public void onFinish() {
            // onFinish also runs when resetCountDown calls it directly, so the label comes back at
            // once instead of waiting for the timer.
            mViewBinding.tvCode1.setEnabled(true);
            mViewBinding.tvCode1.setText(getString(R.string.login_forget_get_code));
        }
    };

    /**
     * Starts as "1" and becomes "bindingPhone" only in the last branch of the pin listener; case 3
     * of onSuccessAndUpdateUI reads it to choose between a phone check and opening the password
     * page.
     */
    private String type = "1";

    private String phone;
    private String codes;
    /**
     * Holds "login", "password" or, when started by LoginForgetPassWordActivity in binding mode,
     * the phone number itself. Any value other than "login", "binding" or "password" takes the
     * new-phone path, and case 4 sends this value to bindingMobilePhoneNumber and saves it with
     * savePhone.
     */
    private String binding;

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
        // The countdown starts as soon as the screen sets up its data, so the resend label stays
        // locked for the first 60 seconds.
        countDown();
        phone = getIntent().getStringExtra("phone");
        binding = getIntent().getStringExtra("binding");
        mViewBinding.tvPhone.setText(phone);

        // Holds the field text at setup; the pin listener overwrites it with each completed entry.
        codes = mViewBinding.txtPinEntry.getText().toString();
    }

    @Override
    public void initListener() {

        mViewBinding.tvCode1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The resend request goes out only when the label equals this literal exactly, so
                // no tap during a running countdown can send a second request.
                if ("重新获取".equals(mViewBinding.tvCode1.getText().toString())){
                    countDown();
                    // The countdown is restarted before this request. On failure or no network it
                    // is stopped again and the user is told.
                    LoginPresenter.getCode_new(phone, new OnRequestListener<BaseBean>() {
                        @Override
                        public void onShowLoading() {

                        }

                        @Override
                        public void onHideLoading() {

                        }

                        @Override
                        public void onSuccessAndUpdateUI(int requestCode, BaseBean data) {
                            // A null reply or an OK code leaves the countdown running; only a
                            // non-OK reply reopens the label and shows the server message.
                            if (data != null && !"OK".equals(data.getCode())) {
                                resetCountDown();
                                ToastUtil.showLongToast(InputAuthCodeActivity.this,data.getMsg());
                            }
                        }

                        @Override
                        public void onNoNetwork() {
                            resetCountDown();
                            InputAuthCodeActivity.this.onNoNetwork();
                        }

                        @Override
                        public void onError(String msg) {
                            resetCountDown();
                            InputAuthCodeActivity.this.onError(msg);
                        }
                    });
                }
            }
        });

        // If phone is empty here, no pin listener is attached, so a completed pin sends no
        // request.
        if (!TextUtils.isEmpty(phone) && mViewBinding.txtPinEntry != null){
            mViewBinding.txtPinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                @Override
                public void onPinEntered(CharSequence str) {
                    codes = str.toString();
                    // Every branch sends the same check request with this activity as listener.
                    // The only difference is that the final branch sets type, which later decides
                    // how case 3 proceeds.
                    if(binding.equals("login")){
                        LoginPresenter.getCheckCode_new(phone, str.toString(),InputAuthCodeActivity.this);
                    }else if(binding.equals("binding")){
                        //绑定手机校验码
                        LoginPresenter.getCheckCode_new(phone, str.toString(),InputAuthCodeActivity.this);
                    }else if(binding.equals("password")){
                        LoginPresenter.getCheckCode_new(phone, str.toString(),InputAuthCodeActivity.this);
                    }else {
                        //进行新手机验证码校验
                        type = "bindingPhone";
                        LoginPresenter.getCheckCode_new(phone, str.toString(),InputAuthCodeActivity.this);
                    }

                }
            });
        }

    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_input_auth_code;
    }


    private void countDown() {
        if (timer != null) {
            timer.start();
        }
    }

    /**
     * Cancelling alone would leave the last tick text on the label, so onFinish is called by hand
     * to re-enable the label and show the plain resend text.
     */
    private void resetCountDown() {
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
        }
    }

    /**
     * Nulling the timer turns any later countDown or resetCountDown into a no-op, for example one
     * made from a request callback that arrives after the activity is destroyed.
     */
    private void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelCountDown();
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
        // On an OK reply only request codes 3 and 4 are handled; any other code falls through the
        // switch with no effect.
        if (data != null){
            if (data.getCode().equals("OK")) {
                switch (requestCode) {
                    //3 验证码校验返回成功
                    case 3:
                        // A payload that isn't a GetCodeBean is ignored and no message is shown.
                        if(data.getData() instanceof GetCodeBean) {
                            GetCodeBean bean = (GetCodeBean)data.getData();
                            if(bean.isSuccessful()){
                                // On the new-phone path a correct code leads to getCkeckPhone_new
                                // with this activity as listener, so its reply comes back through
                                // this method.
                                if(type.equals("bindingPhone")){
                                    //获取验证码校验新手机号验证返回成功
                                    LoginPresenter.getCkeckPhone_new(this);
                                }else {
                                    // All three branches open LoginSetPassWordActivity with the
                                    // phone. "login" passes the literal and the others pass the
                                    // current binding value, so the password page receives
                                    // "password" or the phone number.
                                    if(binding.equals("login")){
                                        //注册成功之后去设置密码的页面
                                        Intent intent = new Intent(InputAuthCodeActivity.this, LoginSetPassWordActivity.class);
                                        intent.putExtra("phone",phone);
                                        intent.putExtra("binding","login");
                                        startActivity(intent);
                                    }else if(binding.equals("password")){
                                        //去设置密码页面
                                        Intent intent = new Intent(InputAuthCodeActivity.this, LoginSetPassWordActivity.class);
                                        intent.putExtra("phone",phone);
                                        intent.putExtra("binding",binding);
                                        startActivity(intent);
                                    }else {
                                        //绑定手机号码验证成功之后去绑定设置密码页面
                                        Intent intent = new Intent(InputAuthCodeActivity.this, LoginSetPassWordActivity.class);
                                        intent.putExtra("phone",phone);
                                        intent.putExtra("binding",binding);
                                        startActivity(intent);
                                    }
                                }
                            }else {
                                // The pin field is cleared after a wrong code so the user can type
                                // a new one straight away.
                                ToastUtil.showLongToast(InputAuthCodeActivity.this,"验证码错误");
                                mViewBinding.txtPinEntry.setText("");
                            }
                        }
                        break;
                    //4 绑定手机号码
                    case 4:
                        // The binding request has its own listener. It shows no dialog on start
                        // but dismisses it on finish, and a null reply, an error and signal "0"
                        // all show the same failure toast.
                        LoginPresenter.bindingMobilePhoneNumber(binding, new OnRequestListener<BaseBean<String>>() {
                            @Override
                            public void onShowLoading() {

                            }

                            @Override
                            public void onHideLoading() {
                                dismissDialog();
                            }

                            @Override
                            public void onSuccessAndUpdateUI(int requestCode, BaseBean<String> data) {
                                if(data == null){

                                    ToastUtil.showLongCenterToast(InputAuthCodeActivity.this,"绑定失败");
                                    return;
                                }
                                if(data.getCode().equals("OK")) {
                                    String signal = data.getData();
                                    // The reply data is a status string: "0" means failed, "1"
                                    // bound, "2" already bound to another account. Any other value
                                    // shows nothing.
                                    if ("0".equals(signal)) {
                                        ToastUtil.showLongCenterToast(InputAuthCodeActivity.this,"绑定失败");
                                    }else if("1".equals(signal)){
                                        ToastUtil.showLongToast(InputAuthCodeActivity.this,"绑定成功");
                                        // The new number is saved before MainActivity opens, so
                                        // the stored phone matches the number that was just bound.
                                        SharedPreferenceUtils.savePhone(binding);
                                        Intent intent = new Intent();
                                        // MainActivity is resolved by name from the process name.
                                        // Process "com.lorvavo.education.school.ys" gives
                                        // "com.lorvavo.education.school.ys.ui.activity.MainActivity".
                                        intent.setClassName(InputAuthCodeActivity.this,getApplicationInfo().processName+".ui.activity.MainActivity");
                                        startActivity(intent);


                                    }else if("2".equals(signal)){
                                        ToastUtil.showLongCenterToast(InputAuthCodeActivity.this,"该手机号已经被绑定到其他账号");
                                    }
                                }else {
                                    ToastUtil.showLongToast(InputAuthCodeActivity.this,data.getMsg());

                                }
                            }

                            @Override
                            public void onNoNetwork() {
                                InputAuthCodeActivity.this.onNoNetwork();
                            }

                            @Override
                            public void onError(String msg) {
                                ToastUtil.showLongCenterToast(InputAuthCodeActivity.this,"绑定失败");
                            }
                        });
                        break;

                }
            }else {
                ToastUtil.showLongToast(InputAuthCodeActivity.this,data.getMsg());
                // A non-OK reply also clears the pin field, so the next entry starts empty.
                mViewBinding.txtPinEntry.setText(null);
            }
        }
    }

    @Override
    public void onNoNetwork() {
        ToastUtil.showLongToast(InputAuthCodeActivity.this,"请检查网络链接");
    }

    @Override
    public void onError(String msg) {
        // A fixed message is shown and the error text passed in is not used.
        ToastUtil.showLongToast(InputAuthCodeActivity.this,"请求失败");
    }
}
