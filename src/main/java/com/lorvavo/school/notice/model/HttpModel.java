/*
 * Retrofit service that returns RxJava Observables, with a GET keyed by school code and a POST
 * that sends a SchoolNoticeParam as the body. The term path starts with a slash, so Retrofit
 * resolves it from the host root; the notice path resolves relative to the base URL.
 */
package com.lorvavo.school.notice.model;

import com.lorvavo.school.notice.bean.SchoolNoticeBean;
import com.lorvavo.school.notice.bean.WeekBean;
import com.lorvavo.school.notice.param.SchoolNoticeParam;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface HttpModel {
    //查询学年学期的方法
    @GET("/common/school/selectYearTermWeekBySchoolFkCode")
    Observable<WeekBean> getTerm(@Query("schoolFkCode") String schoolFkCode);

    //查询学校通知
    @POST("mb/find/getTheSchoolNotice")
    Observable<SchoolNoticeBean> getSchool(@Body SchoolNoticeParam schoolNoticeParam);

}
