/*
 * Shared login-screen logic for subclasses that supply the data-binding layout and fill in the
 * view fields in setUpView. initData restores a saved account and sets the login button's state,
 * and initListener attaches the text watchers and click handlers. A login tap does one of two
 * things: for four fixed username/password pairs it rewrites HttpConstant.GET_URL and rebuilds
 * Retrofit, and otherwise it sends the trimmed credentials through LoginPresenter with this
 * activity as the listener. When the response has code "OK" and a non-empty x-auth-token header,
 * the profile, school, class, department and course data go into SharedPreferenceUtils, and then
 * the main activity opens.
 */
package com.lorvavo.education.school.cloud.login.ui.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bean.LoginBeanV2;
import com.google.gson.Gson;
import com.lorvavo.education.school.cloud.login.presenter.LoginPresenter;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Response;

/**
 * Receives the login result through the OnRequestListener callbacks below, because the activity
 * passes itself to LoginPresenter.getLoginInfoV3.
 */
public abstract class BaseLoginActivity<B extends ViewDataBinding> extends BaseActivity<B> implements OnRequestListener<Response<LoginBeanV2>> {
    //记住密码按钮是否被选中
    protected boolean isCheck;
    /**
     * These views are assigned only by the subclass's setUpView. initData and initListener
     * dereference them, so setUpView must have run before either method touches them.
     */
    protected TextView tvLogin;
    protected EditText etLogin;
    protected EditText etPassword;
    protected TextView savePassword;
    protected ImageView ivBack;
    protected TextView tvSwitchRole;
    protected TextView tvForgetPassword;
    protected TextView swtichPhoneLogin;
    /**
     * Stays empty unless a subclass sets it. It is passed on to PhoneLoginActivity and
     * RoleSwitchActivity, and the value "OUT_LOGIN" changes what the back key does.
     */
    protected String whereFrom = "";
    @Override
    public void initData() {
        // Must come first, because every line after it reads the view fields that setUpView
        // assigns.
        setUpView();
        //清空密码缓存
        SharedPreferenceUtils.savePassWord2("");
        // Prefills the account from the saved user id only when no token is stored. If an account
        // was filled in, the cursor moves to the end of the password field; otherwise it stays at
        // the end of the empty account field.
        if (TextUtils.isEmpty(SharedPreferenceUtils.getToken())) {
            etLogin.setText(SharedPreferenceUtils.getUser_id());
            if (!TextUtils.isEmpty(etLogin.getText().toString())) {
                etPassword.setSelection(etPassword.getText().toString().length());
            } else {
                etLogin.setSelection(etLogin.getText().toString().length());
            }
        }
        // Sets the starting button state. The same both-fields-non-empty test runs in each watcher
        // below, so the rule holds after every edit.
        if (StringUtils.isNotEmpty(etLogin.getText().toString()) && StringUtils.isNotEmpty(etPassword.getText().toString())) {
            tvLogin.setEnabled(true);
        } else {
            tvLogin.setEnabled(false);
        }
    }

    @Override
    public void initListener() {
        // Both watchers check both fields, not just their own. Clearing either field disables
        // login, and typing into it again re-enables login only if the other field is also
        // non-empty.
        etLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isNotEmpty(etLogin.getText().toString()) && StringUtils.isNotEmpty(etPassword.getText().toString())) {
                    tvLogin.setEnabled(true);
                } else {
                    tvLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isNotEmpty(etLogin.getText().toString()) && StringUtils.isNotEmpty(etPassword.getText().toString())) {
                    tvLogin.setEnabled(true);
                } else {
                    tvLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Opens the reset screen with a title extra and leaves this activity on the back stack.
        tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent inten = new Intent(BaseLoginActivity.this, LoginResetPwdByPhoneActivity.class);
                inten.putExtra("title", "忘记密码");
                startActivity(inten);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSwitchRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToSwitchRole();
            }
        });

        // Passes whereFrom under the key "WHERE_FORM" and then finishes this screen, so back
        // navigation from phone login does not return here.
        swtichPhoneLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            Intent intent=new Intent(BaseLoginActivity.this, PhoneLoginActivity.class);
            intent.putExtra("WHERE_FORM",whereFrom);
            startActivity(intent);
            finish();
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            }
        });




        tvLogin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                //切换正式和测试环境
                if (checkIsSwitchUrl(etLogin.getText().toString().trim(), etPassword.getText().toString().trim())) {
                    return;
                }
                // When "remember password" is not selected, the stored first password is cleared
                // before the request is sent. A previously remembered password is therefore
                // dropped even if this login fails.
                if (!savePassword.isSelected()) {
                    SharedPreferenceUtils.savePassWord1("");
                }
                // The results come back to onShowLoading, onHideLoading, onSuccessAndUpdateUI,
                // onNoNetwork or onError on this activity.
                LoginPresenter.getLoginInfoV3(etLogin.getText().toString().trim(), etPassword.getText().toString().trim(), BaseLoginActivity.this);
            }

        });

        // Flips the view's selected state and isCheck together. The tap handler reads isSelected,
        // but onSuccessAndUpdateUI reads isCheck, so the two must stay in step.
        savePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePassword.setSelected(!savePassword.isSelected());
                isCheck = !isCheck;
            }
        });

        // Restores a remembered password and sets both the selected state and isCheck, which keeps
        // them consistent with the toggle above.
        if (StringUtils.isNotEmpty(SharedPreferenceUtils.getPassWord1())) {
            etPassword.setText(SharedPreferenceUtils.getPassWord1());
            savePassword.setSelected(true);
            isCheck = true;
        }
    }

    public abstract void setUpView();

    /**
     * Wraps whereFrom in a Bundle stored under "EXTRA_BUNDLE". It then finishes this screen, with
     * a fade transition in place of the default animation.
     */
    private void jumpToSwitchRole() {
        Intent intent = new Intent(BaseLoginActivity.this, RoleSwitchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_ROLE_WHERE_FROM",whereFrom);
        intent.putExtra("EXTRA_BUNDLE",bundle);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        // A screen reached with "OUT_LOGIN" sends the back key to role selection instead of simply
        // closing.
        if ("OUT_LOGIN".equals(whereFrom)) {
            jumpToSwitchRole();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Compares the trimmed input against four hard-coded pairs, each using password "123". The
     * usernames differ, so at most one pair matches. A match assigns GET_URL, shows a toast and
     * makes the method return true, and the caller then skips the real login. For example,
     * "cshj"/"123" sets the test address and returns true.
     */
    private boolean checkIsSwitchUrl(String userName, String pwd) {

        boolean check = false;

        if (TextUtils.equals(userName, "zshj") && TextUtils.equals(pwd, "123")) {
            HttpConstant.GET_URL = "https://proxy.app.example/";
            check = true;
            ToastUtil.showShortToast(BaseLoginActivity.this, "切换到正式环境");
        }

        if (TextUtils.equals(userName, "bmzshj") && TextUtils.equals(pwd, "123")) {
            HttpConstant.GET_URL = "http://app.example:9002/";
            check = true;
            ToastUtil.showShortToast(BaseLoginActivity.this, "切换到甲校正式环境");
        }
        if (TextUtils.equals(userName, "rgzshj") && TextUtils.equals(pwd, "123")) {
            HttpConstant.GET_URL = "http://app.example:8095/";
            check = true;
            ToastUtil.showShortToast(BaseLoginActivity.this, "切换到乙校正式环境");
        }
        if (TextUtils.equals(userName, "cshj") && TextUtils.equals(pwd, "123")) {
            HttpConstant.GET_URL = "https://testproxy.app.example/";
            ToastUtil.showShortToast(BaseLoginActivity.this, "切换到测式环境");
            check = true;
        }

        // Retrofit is rebuilt only when GET_URL actually changed, so later requests use the new
        // address.
        if (check) {
            ApiManager.refreshRetrofit();
        }
        return check;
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
    public void onSuccessAndUpdateUI(int operationId, Response<LoginBeanV2> response) {
        // A null body is reported as a generic failure, and no preferences are changed.
        LoginBeanV2 bean = response.body();
        if (bean == null) {
            ToastUtil.showLongToast(this, "请求失败");
            return;
        }
        // Any code other than "OK" falls through to the wrong-account-or-password toast at the
        // end.
        if (TextUtils.equals("OK", bean.getCode())) {
            Headers headers=response.raw().headers();
            String token=headers.get("x-auth-token");
            // The token comes from the response headers, not the body. If it is missing or empty,
            // nothing is saved and the user stays on this screen.
            if(!StringUtils.isNotEmpty(token)){
                ToastUtil.showLongToast(this, "请求失败");
                return;
            }
            SharedPreferenceUtils.saveToken(token);
            SharedPreferenceUtils.savePhone(bean.getData().getPhone());
            SharedPreferenceUtils.saveUserCode(String.valueOf(bean.getData().getUserFkCode()));
            SharedPreferenceUtils.saveFkCode(String.valueOf(bean.getData().getFkCode()));
            // Clears the stored resource-module session id and cookie, so state from an earlier
            // login is not reused with the new token.
            SharedPreferenceUtils.saveResourcesModuleSessionId("");
            SharedPreferenceUtils.saveHttpRequestCookie(null);
            SharedPreferenceUtils.saveAccount(bean.getData().getUserAccount());
            SharedPreferenceUtils.saveHeadImage(bean.getData().getUserHeadImg());
            SharedPreferenceUtils.saveNickName(StringUtils.isEmpty(bean.getData().getUserName()) ? "" : bean.getData().getUserName());
            SharedPreferenceUtils.saveSex(String.valueOf(bean.getData().getGender()));
            SharedPreferenceUtils.saveBirthday(bean.getData().getBirthday());
            SharedPreferenceUtils.saveIdentity(""+bean.getData().getIdentity());
            SharedPreferenceUtils.saveShoolFkCode(bean.getData().getSchoolFkCode());
            SharedPreferenceUtils.saveSchoolName(bean.getData().getSchoolName());
            SharedPreferenceUtils.saveSchoolData(bean.getData().getAdmissionInfor());
            SharedPreferenceUtils.saveShoolCode(bean.getData().getSchoolCode());
            SharedPreferenceUtils.saveShoolLATING(bean.getData().getSchoolLatlng());
            SharedPreferenceUtils.saveCampus(bean.getData().getCampusDtoList());
            // The first class in the list becomes the current class code, and the whole list is
            // stored as JSON. With no classes, the code is "" and the list is "[]".
            if (!ListUtil.isEmpty(bean.getData().getClassDtoList())) {
                SharedPreferenceUtils.saveClassCode(String.valueOf(bean.getData().getClassDtoList().get(0).getClassFkCode()));
                SharedPreferenceUtils.saveClassList(new Gson().toJson(bean.getData().getClassDtoList()));
            } else {
                SharedPreferenceUtils.saveClassCode("");
                SharedPreferenceUtils.saveClassList("[]");
            }
            // Stores the first department's name and joins every department code with commas. For
            // example, codes 5 and 9 build "5,9,", and the trailing comma is trimmed to give
            // "5,9".
            if (!ListUtil.isEmpty(bean.getData().getDepartmentDtoList())) {

                SharedPreferenceUtils.saveDepartmentName(bean.getData().getDepartmentDtoList().get(0).getDepartmentName());

                StringBuffer departmentDtoList = new StringBuffer();
                for(int i = 0;i<bean.getData().getDepartmentDtoList().size();i++){
                    departmentDtoList.append(bean.getData().getDepartmentDtoList().get(i).getDepartmentFkCode());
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
            // Joins course names with "/". For example, "Math" and "Art" give "Math/" then "Art/",
            // which is trimmed to "Math/Art". A null course list stores "".
            StringBuffer subjects = new StringBuffer();
            if (bean.getData().getCourseDtoList() !=null){
                for (LoginBeanV2.DataBean.CourseDtoListBean dataBean : bean.getData().getCourseDtoList()) {
                    subjects.append(dataBean.getCourseName());
                    subjects.append("/");
                }
            }
            String s = subjects.toString();
            if (s.endsWith("/")) {
                s = s.substring(0, s.length() - 1);
            }
            SharedPreferenceUtils.saveSubjects(s);
            SharedPreferenceUtils.saveSchoolStages(bean.getData().getSchoolStages());

            // isCheck decides whether the first password slot keeps this password, while the
            // second slot stores the last successful password whether or not the box is checked.
            if (isCheck) {
                SharedPreferenceUtils.savePassWord1(etPassword.getText().toString().trim());
            } else {
                SharedPreferenceUtils.savePassWord1("");
            }
            SharedPreferenceUtils.savePassWord2(etPassword.getText().toString().trim());
            SharedPreferenceUtils.saveSwitchRole("我是老师");
            Intent inten = new Intent();
            // The target class name is built from the process name. For example, a process "com.x"
            // resolves to "com.x.ui.activity.MainActivity", which opens with type 1 after this
            // screen finishes.
            inten.setClassName(this, getApplicationInfo().processName + ".ui.activity.MainActivity");
            inten.putExtra("type", 1);
            startActivity(inten);
            finish();
        } else {
            ToastUtil.showLongToast(this, "账号或密码错误");
        }
    }

    /**
     * A linear search that returns the first child whose text equals name, or null when none
     * matches. childList must not be null, because its size is read first.
     */
    private LoginBeanV2.DataBean.ResourcesForUserBosEntity.ChildrenEntity getChild(String name, List<LoginBeanV2.DataBean.ResourcesForUserBosEntity.ChildrenEntity> childList) {
        int size = childList.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(childList.get(i).getText(), name)) {
                return childList.get(i);
            }
        }
        return null;
    }

    @Override
    public void onNoNetwork() {
        // Dismisses the dialog directly as well, so the loading dialog does not stay open when the
        // request never went out.
        dismissDialog();
        ToastUtil.showLongToast(this, "请检查网络链接");
    }

    @Override
    public void onError(String message) {
        // Shows a generic failure toast, and the message argument is not displayed.
        dismissDialog();
        ToastUtil.showLongToast(this, "请求失败");
    }
}
