/*
 * Runs the phone-number and SMS-code login screen, from requesting a code through storing the
 * signed-in user's session. Getting a code goes through a local format check, a network check, a
 * server check that the number is registered, and then the code request; only a successful code
 * request starts the 60-second countdown on the button. Logging in sends the phone and code. An
 * "OK" reply that carries an x-auth-token header makes the screen store the token and profile in
 * SharedPreferenceUtils and open the main screen. The whereFrom value decides which navigation
 * controls show and where back leads, and it is forwarded to the other login and role screens.
 */
package com.lorvavo.education.school.cloud.login.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import com.bean.LoginBeanV2;
import com.google.gson.Gson;
import com.lorvavo.application.BaseApplication;
import com.lorvavo.education.school.cloud.login.R;
import com.lorvavo.education.school.cloud.login.bean.LoginCodeBean;
import com.lorvavo.education.school.cloud.login.databinding.ActivityPhoneLoginBinding;
import com.lorvavo.education.school.cloud.login.presenter.LoginPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.http.OnRequestListenerAdapter;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.CheckUtil;
import com.ys.jsst.pmis.commommodule.utils.SaveUserLoginToFileUtils;

import okhttp3.Headers;

import retrofit2.Response;

/**
 * @package : com.lorvavo.education.school.cloud.login.ui.activity
 * @describe : 手机号登录
 */
public class PhoneLoginActivity extends BaseActivity<ActivityPhoneLoginBinding> implements View.OnClickListener, OnRequestListener<Response<LoginBeanV2>> {

    /**
     * One countdown shared by every code request: created on the first request, restarted on later
     * ones, and stopped in onDestroy.
     */
    private CountDownTimer timeThread;

    /**
     * 来源页面标识（"OUT_LOGIN" 表示退出登录后进入），会传递到角色页面
     */
    private String whereFrom = "";

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_phone_login;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initView() {

        // The extra may be absent, which leaves whereFrom null instead of ""; every comparison is
        // written as "OUT_LOGIN".equals(whereFrom), so null simply counts as not coming from
        // logout, and it is forwarded unchanged.
        whereFrom = getIntent().getStringExtra("WHERE_FORM");
    }

    @Override
    public void initData() {

        // Wipes the stored login file and saved phone as soon as the screen loads, so no earlier
        // session's details remain while the user signs in again.
        SaveUserLoginToFileUtils.removeUserLoginInfo(SaveUserLoginToFileUtils.USER_LOGIN_INFO_PATH);
        SharedPreferenceUtils.savePhone("");

        // After a logout there is no earlier screen to return to, so the back arrow is hidden and
        // the role switch is shown instead; onBackPressed follows the same rule.
        if ("OUT_LOGIN".equals(whereFrom)) {
            mViewBinding.ivBack.setVisibility(View.GONE);
            mViewBinding.tvSwitchRole.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.ivBack.setVisibility(View.VISIBLE);
            mViewBinding.tvSwitchRole.setVisibility(View.GONE);
        }

        // This first check only needs both fields to be non-empty; the stricter length rule in
        // loginBtnEnable applies from the first edit onwards.
        mViewBinding.tvLogin.setEnabled(StringUtils.isNotEmpty(mViewBinding.etLogin.getText().toString())
                && StringUtils.isNotEmpty(mViewBinding.etVerificationCode.getText().toString()));
    }

    @Override
    public void initListener() {

        //切换登录方式
        mViewBinding.tvSwitchCommonLogin.setOnClickListener(this);
        //获取验证码
        mViewBinding.btGainVerificationCode.setOnClickListener(this);
        //登录
        mViewBinding.tvLogin.setOnClickListener(this);

        mViewBinding.ivBack.setOnClickListener(this);
        mViewBinding.tvSwitchRole.setOnClickListener(this);

        // Both watchers recompute the login button state on every change to either field.
        mViewBinding.etLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                loginBtnEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mViewBinding.etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                loginBtnEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // onFinish is called by hand before cancel so the button gets its label back and is
        // re-enabled; cancel stops any further ticks on the destroyed screen.
        if (timeThread != null) {
            timeThread.onFinish();
            timeThread.cancel();
            timeThread = null;
        }
        super.onDestroy();
    }

    /**
     * 登录按钮是否可点击
     */
    private void loginBtnEnable() {

        // Enables login only when the phone has exactly 11 characters and the code exactly 4; for
        // example, a 10-character phone or a 5-character code keeps the button disabled.
        mViewBinding.tvLogin.setEnabled(StringUtils.isNotEmpty(mViewBinding.etLogin.getText().toString())
                && StringUtils.isNotEmpty(mViewBinding.etVerificationCode.getText().toString())
                && mViewBinding.etLogin.getText().length() == 11
                && mViewBinding.etVerificationCode.getText().length() == 4);
    }

    /**
     * 判断手机号是否合法
     */
    private boolean judgePhoneValidity(String phoneStr) {
        boolean value = false;
        // Empty input and any length other than 11 return false without calling CheckUtil; only
        // 11-character strings reach the format check.
        if ("".equals(phoneStr) || phoneStr.isEmpty()) {
        } else if (phoneStr.length() == 11) {
            value = CheckUtil.phoneChecked(phoneStr);
        }
        return value;
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode(final Button btn) {
        // The button is disabled right away, before the first tick, so it cannot be tapped twice
        // while the request is settling.
        btn.setEnabled(false);
        // The timer is built once. Calling start() again on the same instance restarts it from 60
        // seconds with 1-second ticks.
        if (timeThread == null) {
            timeThread = new CountDownTimer(60 * 1000, 1000) {

                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the fraction, so 59,500 ms left shows as "59s".
                    btn.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
                }

                @Override
                public void onFinish() {
                    // Puts the normal label back and re-enables the button so the user can request
                    // another code.
                    btn.setText(getResources().getString(R.string.gain_text));
                    btn.setEnabled(true);
                }
            };
        }
        timeThread.start();
    }

    private void login(String phone, String code) {
        // The adapter shows the loading dialog while the request runs and hides it when the
        // request ends.
        LoginPresenter.getPhoneLoginInfo(false, phone, code, new OnRequestListenerAdapter<Response<LoginBeanV2>>() {
            @Override
            public void onShowLoading() {
                showDialog();
            }

            @Override
            public void onHideLoading() {
                dismissDialog();
            }

            @Override
            public void onSuccessAndUpdateUI(int code, Response<LoginBeanV2> bean) {
                // Retrofit gives a null body for unsuccessful HTTP responses; that case only shows
                // a generic failure toast and stores nothing.
                if (bean.body() == null) {
                    ToastUtil.showLongToast(PhoneLoginActivity.this, "请求失败");
                    return;
                }

                // Any reply code other than "OK" is reported as a phone/code mismatch in the else
                // branch.
                if (TextUtils.equals("OK", bean.body().getCode())) {
                    Headers headers = bean.raw().headers();
                    LogUtil.d("XinAnLoginActivity", headers.names().toString());
                    // The session token comes from the response header, not the body; if the
                    // header gives no non-empty value, nothing is stored and the user stays on
                    // this screen.
                    String token = headers.get("x-auth-token");
                    if (!StringUtils.isNotEmpty(token)) {
                        ToastUtil.showLongToast(PhoneLoginActivity.this, "请求失败");
                        return;
                    }

                    // Everything from here reads from getData(), so an "OK" reply is expected to
                    // carry a data object.
                    SharedPreferenceUtils.saveToken(token);

                    SharedPreferenceUtils.savePhone(bean.body().getData().getPhone());
                    SharedPreferenceUtils.saveUserCode(String.valueOf(bean.body().getData().getUserFkCode()));
                    SharedPreferenceUtils.saveFkCode(String.valueOf(bean.body().getData().getFkCode()));
                    // 清空资源模块的令牌
                    SharedPreferenceUtils.saveResourcesModuleSessionId("");
                    // Clears the resource-module session and the stored cookie so nothing tied to
                    // the previous user is sent with later requests.
                    SharedPreferenceUtils.saveHttpRequestCookie(null);
                    SharedPreferenceUtils.saveAccount(bean.body().getData().getUserAccount());
                    SharedPreferenceUtils.saveHeadImage(bean.body().getData().getUserHeadImg());
                    SharedPreferenceUtils.saveNickName(StringUtils.isEmpty(bean.body().getData().getUserName()) ? ""
                            : bean.body().getData().getUserName());
                    SharedPreferenceUtils.saveSex(String.valueOf(bean.body().getData().getGender()));
                    SharedPreferenceUtils.saveBirthday(bean.body().getData().getBirthday());
                    SharedPreferenceUtils.saveIdentity(bean.body().getData().getIdentity() + "");
                    SharedPreferenceUtils.saveShoolFkCode(bean.body().getData().getSchoolFkCode());
                    SharedPreferenceUtils.saveSchoolName(bean.body().getData().getSchoolName());
                    SharedPreferenceUtils.saveSchoolData(bean.body().getData().getAdmissionInfor());
                    SharedPreferenceUtils.saveShoolCode(bean.body().getData().getSchoolCode());
                    SharedPreferenceUtils.saveShoolLATING(bean.body().getData().getSchoolLatlng());
                    SharedPreferenceUtils.saveCampus(bean.body().getData().getCampusDtoList());
                    if (!ListUtil.isEmpty(bean.body().getData().getClassDtoList())) {
                        // The first class becomes the current class, and the full list is stored
                        // as JSON; with no classes, "" and "[]" are stored so readers still get a
                        // parseable empty array.
                        SharedPreferenceUtils.saveClassCode(String.valueOf(bean.body().getData().getClassDtoList().get(0).getClassFkCode()));
                        SharedPreferenceUtils.saveClassList(new Gson().toJson(bean.body().getData().getClassDtoList()));
                    } else {
                        SharedPreferenceUtils.saveClassCode("");
                        SharedPreferenceUtils.saveClassList("[]");
                    }

                    if (!ListUtil.isEmpty((bean.body().getData().getDepartmentDtoList()))) {
                        // The first department's name is stored. All department codes are joined
                        // with commas and the trailing comma is removed: codes 3 and 7 build
                        // "3,7," and are stored as "3,7".
                        SharedPreferenceUtils.saveDepartmentName(bean.body().getData().getDepartmentDtoList().get(0).getDepartmentName());

                        StringBuffer departmentDtoList = new StringBuffer();
                        for (int i = 0; i < bean.body().getData().getDepartmentDtoList().size(); i++) {
                            departmentDtoList.append(bean.body().getData().getDepartmentDtoList().get(i).getDepartmentFkCode());
                            departmentDtoList.append(",");
                        }
                        String s = departmentDtoList.toString();
                        if (s.endsWith(",")) {
                            s = s.substring(0, s.length() - 1);
                        }

                        SharedPreferenceUtils.saveDepartmentFKcode(s);

                    } else {
                        SharedPreferenceUtils.saveDepartmentName("");
                        SharedPreferenceUtils.saveDepartmentFKcode("");
                    }

                    //学校阶段
                    SharedPreferenceUtils.saveSchoolStages(bean.body().getData().getSchoolStages());

                    //科目
                    StringBuffer subjects = new StringBuffer();
                    // Course names are joined with "/", and the trailing slash is dropped: "Math"
                    // and "Art" become "Math/Art". A null or empty list stores "".
                    if (bean.body().getData().getCourseDtoList() != null) {
                        for (LoginBeanV2.DataBean.CourseDtoListBean courseBean : bean.body().getData().getCourseDtoList()) {
                            subjects.append(courseBean.getCourseName());
                            subjects.append("/");
                        }
                    }
                    String s = subjects.toString();
                    if (s.endsWith("/")) {
                        s = s.substring(0, s.length() - 1);
                    }
                    SharedPreferenceUtils.saveSubjects(s);

                    SharedPreferenceUtils.savePassWord2(bean.body().getData().getPassWord());
                    // The role label is always set to the teacher label here, whatever identity
                    // the reply carries.
                    SharedPreferenceUtils.saveSwitchRole("我是老师");

                    Intent inten = new Intent();
                    // MainActivity is located by a class name built from the process name, so this
                    // module never references it directly; this works only when that name matches
                    // the package holding the class. Finishing keeps back navigation from
                    // returning to the login screen.
                    inten.setClassName(PhoneLoginActivity.this, getApplicationInfo().processName + ".ui.activity.MainActivity");
                    inten.putExtra("type", 1);
                    startActivity(inten);
                    PhoneLoginActivity.this.finish();
                } else {
                    ToastUtil.showLongToast(PhoneLoginActivity.this, "手机号或验证码不匹配");
                }
            }

        });
    }

    /**
     * 获取验证码
     */
    private void getPhoneCode(String phone) {
        // A non-"OK" reply is ignored silently. The countdown starts only after the server
        // confirms the code was sent.
        LoginPresenter.getCode(phone, "2", new OnRequestListenerAdapter<LoginCodeBean>() {
            @Override
            public void onSuccessAndUpdateUI(int code, LoginCodeBean bean) {

                if ("OK".equals(bean.getCode())) {
                    ToastUtil.showShortToast(PhoneLoginActivity.this, "获取验证码");
                    getVerificationCode(mViewBinding.btGainVerificationCode);
                }
            }
        });
    }

    /**
     * 跳转到角色页面
     */
    private void jumpToSwitchRole() {
        // whereFrom travels inside a Bundle under "EXTRA_BUNDLE", so the role screen can tell
        // whether it was reached after a logout.
        Intent intent = new Intent(this, RoleSwitchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_ROLE_WHERE_FROM", whereFrom);
        intent.putExtra("EXTRA_BUNDLE", bundle);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onClick(View v) {

        // Switching to password login forwards whereFrom under the same "WHERE_FORM" key, so that
        // screen applies the same logout navigation rules.
        if (v.getId() == R.id.tv_switch_common_login) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("WHERE_FORM", whereFrom);
            startActivity(intent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);


        } else if (v.getId() == R.id.bt_gain_verification_code) {
            final String phone = mViewBinding.etLogin.getText().toString();
            // The checks run in order: local format, then connectivity, then server registration,
            // then the code request, so unregistered numbers never trigger an SMS.
            if (!judgePhoneValidity(phone)) {
                ToastUtil.showShortToast(this, getResources().getString(R.string.login_forget_correct_phone_number));
            } else {

                //有网络时校验手机号是否已注册
                if (!NetworkUtils.isNetworkConnected(this)) {
                    ToastUtil.showLongToast(BaseApplication.getAppContext(), "请检查网络链接");
                } else {
                    LoginPresenter.getCkeckPhone(phone, new OnRequestListenerAdapter<LoginCodeBean>() {
                        @Override
                        public void onSuccessAndUpdateUI(int code, LoginCodeBean bean) {
                            if ("OK".equals(bean.getCode())) {
                                //获取验证码
                                getPhoneCode(phone);
                            } else {

                                ToastUtil.showLongToast(PhoneLoginActivity.this, "手机号未注册");

                            }
                        }
                    });
                }
            }

        } else if (v.getId() == R.id.tv_login) {
            // No validation is done here; it relies on loginBtnEnable keeping the button disabled
            // until both fields have the right lengths.
            String phone = mViewBinding.etLogin.getText().toString();
            String code = mViewBinding.etVerificationCode.getText().toString();
            login(phone, code);

        } else if (v.getId() == R.id.iv_back) {
            // The back arrow is visible only when the screen was not opened after a logout, so
            // this simply closes the screen.
            finish();

        } else if (v.getId() == R.id.tv_switch_role) {
            jumpToSwitchRole();
        }
    }

    @Override
    public void onBackPressed() {
        // After a logout, system back goes to role selection instead of leaving the app with no
        // screen behind.
        if ("OUT_LOGIN".equals(whereFrom)) {
            jumpToSwitchRole();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The activity's own request-listener callbacks do nothing; the requests in this class report
     * through their own anonymous adapters.
     */
    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onSuccessAndUpdateUI(int code, Response<LoginBeanV2> bean) {

    }

    @Override
    public void onNoNetwork() {

    }

    @Override
    public void onError(String message) {

    }
}
