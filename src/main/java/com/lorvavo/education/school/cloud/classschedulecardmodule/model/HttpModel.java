/*
 * Declares a Retrofit endpoint: getAllMail sends a SearchStudentParam as the body of a POST to
 * mail/search_all_mail, relative to the Retrofit base URL, and emits the parsed SearchStudentBean
 * as an RxJava Observable.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.model;

import com.lorvavo.education.school.cloud.classschedulecardmodule.bean.SearchStudentBean;
import com.lorvavo.education.school.cloud.classschedulecardmodule.param.SearchStudentParam;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface HttpModel {
    @POST("mail/search_all_mail")
    Observable<SearchStudentBean> getAllMail(@Body SearchStudentParam body);
}
