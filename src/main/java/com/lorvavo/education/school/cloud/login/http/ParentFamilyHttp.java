/*
 * Declares the one family-role endpoint, which posts a CheckIdentityParam body as JSON and emits
 * the parsed CheckIdentityBean.
 */
package com.lorvavo.education.school.cloud.login.http;

import com.lorvavo.education.school.cloud.login.bean.CheckIdentityBean;
import com.lorvavo.education.school.cloud.login.param.CheckIdentityParam;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface ParentFamilyHttp {
    @Headers("Content-Type: application/json")
    @POST("committee/family/getRole")
    Observable<CheckIdentityBean> requestCheckIdentity(@Body CheckIdentityParam param);
}
