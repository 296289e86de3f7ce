/*
 * Declares the Retrofit endpoints for password and phone login, verification codes, phone checks
 * and binding, password changes and role lookup. Each method returns an RxJava Observable that the
 * presenter hands to HttpController. The older routes return flat beans such as LoginCodeBean,
 * while the mb/my routes wrap their payload in BaseBean. Routes typed as Observable<Response<...>>
 * emit the raw Retrofit Response, so the caller sees the HTTP status and headers and not only the
 * parsed body.
 */
package com.lorvavo.education.school.cloud.login.http;

import com.bean.LoginBeanV2;
import com.lorvavo.education.school.cloud.login.bean.GetCodeBean;
import com.lorvavo.education.school.cloud.login.bean.LoginBean;
import com.lorvavo.education.school.cloud.login.bean.LoginCodeBean;
import com.lorvavo.education.school.cloud.login.bean.QueryUserRoleBean;
import com.lorvavo.education.school.cloud.login.param.LoginParam;
import com.ys.jsst.pmis.commommodule.base.BaseBean;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface LoginHttp {

    @POST("login/login/getLoginInfo")
    Observable<LoginBean> getLoginInfo(@Body LoginParam loginParam);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL; getLoginInfoV3 uses the relative form of the same route.
     */
    @POST("/mb/login")
    Observable<LoginBeanV2> getLoginInfoV5(@Body LoginParam loginParam);

    @POST("mb/login")
    Observable<Response<LoginBeanV2>> getLoginInfoV3(@Body LoginParam loginParam);

    /**
     * Sets the JSON content type on this request itself. The presenter's phone login goes through
     * this route, not through getPhoneLoginInfo.
     */
    @Headers("Content-Type: application/json")
    @POST("mb/validate-code/login")
    Observable<Response<LoginBeanV2>> getPhoneLoginInfoV1(@Body LoginParam loginParam);

    @POST("mb/login/user-login-by-phone-number")
    Observable<Response<LoginBeanV2>> getPhoneLoginInfo(@Body LoginParam loginParam);

    @POST("login/getCode")
    Observable<LoginCodeBean> getCode(@Body LoginParam loginParam);

    @POST("login/CheckCode")
    Observable<LoginCodeBean> getCheckCode(@Body LoginParam loginParam);

    @POST("mb/my/checkCode")
    Observable<BaseBean<GetCodeBean>> getCheckCode_new(@Body LoginParam loginParam);

    @POST("login/CkeckPhone")
    Observable<LoginCodeBean> getCkeckPhone(@Body LoginParam loginParam);

    /**
     * Same GET route as checkPhone, and both send the account as the userAccount query parameter.
     */
    @GET("mb/my/ckeckPhone")
    Observable<BaseBean<String>> getCkeckPhone_new(@Query("userAccount") String userAccount);

    /**
     * Uses PATCH, as updatePwdByPhone does, while the newer mb/my password routes use POST.
     */
    @PATCH("login/updatePassword")
    Observable<LoginCodeBean> updatePwd(@Body LoginParam loginParam);

    @POST("mb/my/updatePassword")
    Observable<BaseBean<GetCodeBean>> updatePwd_new(@Body LoginParam loginParam);

    @POST("personal/binding_phone")
    Observable<LoginCodeBean> binding_phone(@Body LoginParam loginParam);

    @POST("mb/my/bindingMobilePhone")
    Observable<BaseBean<GetCodeBean>> binding_phone_new(@Body LoginParam loginParam);

    @POST("mb/my/bindingMobilePhoneNumber")
    Observable<BaseBean<String>> bindingMobilePhoneNumber(@Body LoginParam loginParam);

    @PATCH("login/updatePwdByPhone")
    Observable<LoginCodeBean> updatePwdByPhone(@Body LoginParam loginParam);

    @POST("mb/my/updatePwdByPhone")
    Observable<BaseBean<GetCodeBean>> updatePwdByPhone_new(@Body LoginParam loginParam);

    @GET("mb/my/getCode")
    Observable<BaseBean<GetCodeBean>> getCode_new(@Query("phone") String phone);

    @POST("mb/my/isThePasswordCorrect")
    Observable<BaseBean<Integer>> isThePasswordCorrect(@Body LoginParam loginParam);

    @GET("mb/my/getVerificationCode")
    Observable<BaseBean<GetCodeBean>> getVerificationCode(@Query("phone") String phone);

    @GET("mb/my/ckeckPhone")
    Observable<BaseBean<String>> checkPhone(@Query("userAccount") String userAccount);

    @GET("es/management/parents-endpoint/prepare")
    Observable<BaseBean<QueryUserRoleBean>> queryUserRoles(@Query("user_fkcode") String userFkCode,
                                                           @Query("redirect_url") String redirectUrl);
}
