package com.lorvavo.education.school.cloud.apicloudmodule.net.api;

import com.lorvavo.education.school.cloud.apicloudmodule.net.bean.ParentContactsBean;
import com.lorvavo.education.school.cloud.apicloudmodule.net.param.RequestContactsParam;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * <p>获取家长端的通讯录接口
 */
public interface ParentNetApi {
    /**
     * 获取家长端通讯录
     */
    @POST("backstage/mob/student/getTeacherOrParent")
    Observable<ParentContactsBean> requestParentContactsList(@Body RequestContactsParam param);
}
