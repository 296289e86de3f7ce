/*
 * Static helpers that turn login, verification-code, phone and password actions into LoginHttp
 * calls. Each method fills a fresh LoginParam or passes query strings directly, builds the
 * endpoint through ApiManager.getsRetrofit(), and hands the Observable, an integer request code
 * and the caller's listener to the HttpController singleton. Several methods read the user id,
 * user code, token or stored password from SharedPreferenceUtils, so they send whatever those
 * preferences currently hold. Some request codes are shared: getLoginInfoV3 and
 * isThePasswordCorrect both use 8.
 */
package com.lorvavo.education.school.cloud.login.presenter;

import android.text.TextUtils;

import com.bean.LoginBeanV2;
import com.lorvavo.education.school.cloud.login.bean.GetCodeBean;
import com.lorvavo.education.school.cloud.login.bean.LoginBean;
import com.lorvavo.education.school.cloud.login.bean.LoginCodeBean;
import com.lorvavo.education.school.cloud.login.bean.QueryUserRoleBean;
import com.lorvavo.education.school.cloud.login.http.LoginHttp;
import com.lorvavo.education.school.cloud.login.param.LoginParam;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import retrofit2.Response;

public class LoginPresenter {

    /**
     * 登陆
     *
     * @param userName 用户名
     * @param passWord 密码
     */
    public static void getLoginInfo(String userName, String passWord, OnRequestListener<LoginBean> onRequestListener) {
        LoginParam loginParam = new LoginParam();
        loginParam.setUserAccount(userName);
        loginParam.setPassWord(passWord);
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(LoginHttp.class).getLoginInfo(loginParam), 1, onRequestListener);
    }

    /**
     * Builds the same body as getLoginInfo but sends it to the root-relative /mb/login route and
     * parses it as LoginBeanV2. It shares request code 1 with getLoginInfo.
     */
    public static void getLoginInfoV5(String userName, String passWord, OnRequestListener<LoginBeanV2> onRequestListener) {
        LoginParam loginParam = new LoginParam();
        loginParam.setUserAccount(userName);
        loginParam.setPassWord(passWord);
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(LoginHttp.class).getLoginInfoV5(loginParam), 1, onRequestListener);
    }

    /**
     * 登陆
     *
     * @param userName 用户名
     * @param passWord 密码
     */
    public static void getLoginInfoV3(String userName, String passWord, OnRequestListener<Response<LoginBeanV2>> onRequestListener) {
        LoginParam loginParam = new LoginParam();
        loginParam.setUserAccount(userName);
        loginParam.setPassWord(passWord);
        // The listener receives the full Retrofit Response, so it must check the HTTP status
        // itself.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(LoginHttp.class).getLoginInfoV3(loginParam), 8, onRequestListener);
    }

    /**
     * 登陆
     *
     * @param user_phone_number 验证手机号码
     * @param verificationCode  验证码
     */
    public static void getPhoneLoginInfo(boolean isFreePassword, String user_phone_number, String verificationCode, OnRequestListener<Response<LoginBeanV2>> onRequestListener) {
        LoginParam loginParam = new LoginParam();
        // The free-password flag is always sent, but the code is added only when it is non-empty
        // and the flag is false. So (true, phone, "1234") sends no code, and (false, phone, "")
        // sends none either.
        loginParam.setFree_password(isFreePassword);
        loginParam.setUser_phone_number(user_phone_number);
        if (!TextUtils.isEmpty(verificationCode) && !isFreePassword) {
            loginParam.setCode(verificationCode);
        }
        // Goes to mb/validate-code/login through getPhoneLoginInfoV1, not through the
        // user-login-by-phone-number route, and uses request code 10.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(LoginHttp.class).getPhoneLoginInfoV1(loginParam), 10, onRequestListener);
    }

    /**
     * Legacy code request that puts the phone and a caller-given type in the body. It uses request
     * code 2, which getCode_new also uses.
     */
    public static void getCode(String phone, String type, OnRequestListener<LoginCodeBean> onRequestListener) {
        LoginParam loginParam = new LoginParam();
        loginParam.setPhone(phone);
        loginParam.setType(type);
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(LoginHttp.class).getCode(loginParam), 2, onRequestListener);
    }

    public static void getCheckCode(String phone, String verificationCode, OnRequestListener<LoginCodeBean> onRequestListener) {
        LoginParam loginParam = new LoginParam();
        loginParam.setPhone(phone);
        // The legacy check stores the code with setValidate_code, while getCheckCode_new uses
        // setValidateCode, so the two routes get the code under different LoginParam fields.
        loginParam.setValidate_code(verificationCode);
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(LoginHttp.class).getCheckCode(loginParam), 3, onRequestListener);
    }


    public static void getCkeckPhone(String phone, OnRequestListener<LoginCodeBean> onRequestListener) {
        LoginParam loginParam = new LoginParam();
        loginParam.setPhone(phone);
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(LoginHttp.class).getCkeckPhone(loginParam), 4, onRequestListener);
    }


    /**
     * Legacy password change sent as PATCH. The account goes in through setUser_account, not the
     * setUserAccount that the newer methods use.
     */
    public static void updatePwd(String pwd, String account_number, OnRequestListener<LoginCodeBean> onRequestListener) {
        LoginParam loginParam = new LoginParam();
        loginParam.setUser_account(account_number);
        loginParam.setPwd(pwd);
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(LoginHttp.class).updatePwd(loginParam), 5, onRequestListener);
    }


    public static void binding_phone(String fk_code, String message, String phone, OnRequestListener<LoginCodeBean> onRequestListener) {
        LoginParam loginParam = new LoginParam();
        // Token, account and fk code are read from the stored preferences; message and phone come
        // from the caller.
        loginParam.setToken(SharedPreferenceUtils.getToken());
        loginParam.setAccount(SharedPreferenceUtils.getUser_id());
        loginParam.setFk_code(SharedPreferenceUtils.getFkCode());
        loginParam.setMessage(message);
        loginParam.setPhone(phone);
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(LoginHttp.class).binding_phone(loginParam), 6, onRequestListener);
    }


    /**
     * Resets the password for the account tied to a phone number, via PATCH login/updatePwdByPhone
     * with request code 7.
     */
    public static void updatePwdByPhone(String pwd, String phone, OnRequestListener<LoginCodeBean> onRequestListener) {
        LoginParam loginParam = new LoginParam();
        loginParam.setPhone(phone);
        loginParam.setPwd(pwd);
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(LoginHttp.class).updatePwdByPhone(loginParam), 7, onRequestListener);
    }

    /**
     * 获取验证码
     *
     * @param phone
     * @param onRequestListener
     */
    public static void getCode_new(String phone, OnRequestListener<BaseBean> onRequestListener) {
        // Sends the phone as the phone query parameter of GET mb/my/getCode, and builds no request
        // body.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(LoginHttp.class).getCode_new(phone), 2, onRequestListener);
    }

    /**
     * 判断验证码是否正确
     *
     * @param phone
     * @param verificationCode
     * @param onRequestListener
     */
    public static void getCheckCode_new(String phone, String verificationCode, OnRequestListener<BaseBean> onRequestListener) {
        LoginParam loginParam = new LoginParam();
        loginParam.setPhone(phone);
        loginParam.setValidateCode(verificationCode);
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(LoginHttp.class).getCheckCode_new(loginParam), 3, onRequestListener);
    }

    /**
     * @param phone
     * @param onRequestListener
     */
    public static void binding_phone_new(String phone, OnRequestListener<BaseBean<GetCodeBean>> onRequestListener) {
        // Binds the phone to the stored user code. bindingMobilePhoneNumber builds the same body
        // for a different route that returns a String payload, and both use request code 6.
        LoginParam loginParam = new LoginParam();
        loginParam.setUserFkCode(SharedPreferenceUtils.getUserCode());
        loginParam.setPhone(phone);
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(LoginHttp.class).binding_phone_new(loginParam), 6, onRequestListener);
    }


    public static void bindingMobilePhoneNumber(String phone, OnRequestListener<BaseBean<String>> onRequestListener) {
        LoginParam loginParam = new LoginParam();
        loginParam.setUserFkCode(SharedPreferenceUtils.getUserCode());
        loginParam.setPhone(phone);
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(LoginHttp.class).bindingMobilePhoneNumber(loginParam), 6, onRequestListener);
    }

    /**
     * 获取手机号
     *
     * @param onRequestListener
     */
    public static void getCkeckPhone_new(OnRequestListener<BaseBean> onRequestListener) {
        // Looks up the phone for the stored user id. The overload below does the same for an
        // account the caller gives, and both use request code 4.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(LoginHttp.class).getCkeckPhone_new(SharedPreferenceUtils.getUser_id()), 4, onRequestListener);
    }

    public static void getCkeckPhone_new(String account, OnRequestListener<BaseBean> onRequestListener) {
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(LoginHttp.class).getCkeckPhone_new(account), 4, onRequestListener);
    }

    /**
     * Sends the given account and new password, with the value stored under getPassWord2 as the
     * previous password.
     */
    public static void updatePwd_new(String pwd, String account_number, OnRequestListener<BaseBean<GetCodeBean>> onRequestListener) {
        LoginParam loginParam = new LoginParam();
        loginParam.setUserAccount(account_number);
        loginParam.setPwd(pwd);
        loginParam.setBeforePwd(SharedPreferenceUtils.getPassWord2());
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(LoginHttp.class).updatePwd_new(loginParam), 5, onRequestListener);
    }

    /**
     * Uses the same route as updatePwd_new, but the previous password comes from the caller and
     * the account comes from the stored user id.
     */
    public static void updatePwdNew(String pwd, String beforePwd, OnRequestListener<BaseBean<GetCodeBean>> onRequestListener) {
        LoginParam loginParam = new LoginParam();
        loginParam.setUserAccount(SharedPreferenceUtils.getUser_id());
        loginParam.setPwd(pwd);
        loginParam.setBeforePwd(beforePwd);
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(LoginHttp.class).updatePwd_new(loginParam), 5, onRequestListener);
    }

    /**
     * Newer reset by phone: a POST to mb/my/updatePwdByPhone with the same body and request code 7
     * as updatePwdByPhone.
     */
    public static void updatePwdByPhone_new(String pwd, String phone, OnRequestListener<BaseBean<GetCodeBean>> onRequestListener) {
        LoginParam loginParam = new LoginParam();
        loginParam.setPhone(phone);
        loginParam.setPwd(pwd);
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(LoginHttp.class).updatePwdByPhone_new(loginParam), 7, onRequestListener);
    }

    /**
     * Sends the stored user id and the given password. The server's answer comes back as the
     * Integer payload of the BaseBean.
     */
    public static void isThePasswordCorrect(String password, OnRequestListener<BaseBean<Integer>> onRequestListener) {
        LoginParam loginParam = new LoginParam();
        loginParam.setUserAccount(SharedPreferenceUtils.getUser_id());
        loginParam.setPwd(password);
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(LoginHttp.class).isThePasswordCorrect(loginParam), 8, onRequestListener);
    }

    /**
     * 获取验证码
     */
    public static void getVerificationCode(String phone, OnRequestListener<BaseBean<GetCodeBean>> onRequestListener) {
        // Goes through httpTWithBaseBean with an extra true flag, unlike the methods above, and
        // uses request code 1.
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(LoginHttp.class).getVerificationCode(phone), 1, onRequestListener, true);
    }

    /**
     * Dispatched the same way as getVerificationCode, against the GET mb/my/ckeckPhone route that
     * getCkeckPhone_new also uses.
     */
    public static void checkPhone(String userAccount, OnRequestListener<BaseBean<String>> onRequestListener) {
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(LoginHttp.class).checkPhone(userAccount), 1, onRequestListener, true);
    }

    /**
     * The only method here whose request code the caller chooses. The fk code and redirect URL go
     * out as the user_fkcode and redirect_url query parameters.
     */
    public static void queryUserRoles(int requestCode, String userFkCode, String redirectUrl, OnRequestListener<BaseBean<QueryUserRoleBean>> onRequestListener) {
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(LoginHttp.class).queryUserRoles(userFkCode, redirectUrl), requestCode, onRequestListener);
    }
}
