/*
 * Declares the resource-server endpoints for Retrofit as POST calls relative to the base URL of
 * the Retrofit instance that creates the proxy. Each returns an RxJava Observable of its response
 * bean, and no request is sent until that Observable is subscribed. Methods with form fields need
 * @FormUrlEncoded, and the three course endpoints also send a session_id header.
 */
package com.lorvavo.education.school.cloud.informationmodule.presenter.api;

import com.lorvavo.education.school.cloud.informationmodule.bean.CategoryClassifyBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.CourseDetailsBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.CourseIssueQuestionBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.CourseQuestionListBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.CourseScreenListBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.GradeClassifyBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.ResourcesAboutInfoBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.ResourcesUserLoginBean;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

public interface ResourcesApi {

    @POST("mobile/categories_by_table")
    Observable<ResourcesAboutInfoBean> requestResourcesAboutInfo();

    @FormUrlEncoded
    @POST("mobile/logsync")
    Observable<ResourcesUserLoginBean> requestResourcesUserLoginInfo(@Field("account_name") String name);

    @FormUrlEncoded
    @POST("mobile/categoriesHS/other")
    Observable<CategoryClassifyBean> requestGradeOrChineseClassify(@Field("category_id") String categoryId);

    @POST("mobile/categoriesHS/change_categories")
    Observable<GradeClassifyBean> requestGradeClassify();

    /**
     * The Java parameter categoryId maps to the plural field name categoryIds.
     */
    @FormUrlEncoded
    @POST("mobile/course/explore")
    Observable<CourseScreenListBean> requestCourseScreenList(@Field("categoryIds") String categoryId, @Field("edu_key") String eduKey);

    /**
     * The header and field are filled separately, and Retrofit sends the header value as given.
     */
    @FormUrlEncoded
    @POST("mobile/new/course/detail")
    Observable<CourseDetailsBean> requestCourseDetails(@Header("session_id") String sessionId, @Field("courseId") String courseId);

    @FormUrlEncoded
    @POST("mobile/course/thread/listByCourseId")
    Observable<CourseQuestionListBean> requestCourseDetailsQuestionList(@Header("session_id") String sessionId, @Field("courseId") String courseId);

    /**
     * Each key and value of the map becomes one form field, and Retrofit rejects a null key or
     * value.
     */
    @FormUrlEncoded
    @POST("mobile/course/thread/createThreadByCourseId")
    Observable<CourseIssueQuestionBean> requestCourseDetailsIssueQuestion(@Header("session_id") String sessionId, @FieldMap Map<String, String> bodyMap);

}
