/*
 * Declares two Retrofit GET endpoints that send a caller-built string map as query parameters, one
 * name=value pair per entry. Each returns the response wrapped in BaseBean<String>.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.http;

import com.ys.jsst.pmis.commommodule.base.BaseBean;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface SchoolApi {

    @GET("/mb/login/getSchoolProfile")
    public Observable<BaseBean<String>> getSchoolProfile(@QueryMap HashMap<String, String> requestBean);

    @GET("/mb/login/getSchoolRecruitInfor")
    public Observable<BaseBean<String>> getSchoolRecruitInfor(@QueryMap HashMap<String, String> requestBean);
}
