/*
 * Wraps each resources endpoint in a static call with no shared state. Each method creates a
 * ResourcesApi proxy from the resources Retrofit instance and calls one endpoint to get an
 * Observable. It then hands that Observable, a response code and the caller's listener to
 * HttpController.httpT, which runs the request and reports to the listener. Callers pick the
 * response code only for the about-info, login, course-details, question-list and issue-question
 * requests.
 */
package com.lorvavo.education.school.cloud.informationmodule.presenter;

import com.lorvavo.education.school.cloud.informationmodule.bean.CategoryClassifyBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.CourseDetailsBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.CourseIssueQuestionBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.CourseQuestionListBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.CourseScreenListBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.GradeClassifyBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.ResourcesAboutInfoBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.ResourcesUserLoginBean;
import com.lorvavo.education.school.cloud.informationmodule.presenter.api.ResourcesApi;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;

import java.util.Map;

public class ResourceModulePresenter {

    /**
     * Sends no parameters; the response code lets a listener shared by several requests tell this
     * reply apart.
     */
    public static void requestResourcesAboutInfo(int responseCode, OnRequestListener<ResourcesAboutInfoBean> onRequestListener) {
        HttpController.getIntance().httpT(ApiManager.getResourcesRetrofit().create(ResourcesApi.class).requestResourcesAboutInfo(), responseCode, onRequestListener);
    }

    /**
     * The account string is sent as the account_name form field.
     */
    public static void requestLoginToMoke(String account, int responseCode, OnRequestListener<ResourcesUserLoginBean> listener) {
        HttpController.getIntance().httpT(ApiManager.getResourcesRetrofit().create(ResourcesApi.class).requestResourcesUserLoginInfo(account), responseCode, listener);
    }

    /**
     * The response code is fixed at 0, so a caller cannot choose it for this request.
     */
    public static void requestGradeOrChineseClassify(String categoryId, OnRequestListener<CategoryClassifyBean> listener) {
        HttpController.getIntance().httpT(ApiManager.getResourcesRetrofit().create(ResourcesApi.class).requestGradeOrChineseClassify(categoryId), 0, listener);
    }

    /**
     * The response code is fixed at 0 here as well.
     */
    public static void requestSwitchGrade(OnRequestListener<GradeClassifyBean> onRequestListener) {
        HttpController.getIntance().httpT(ApiManager.getResourcesRetrofit().create(ResourcesApi.class).requestGradeClassify(), 0, onRequestListener);
    }

    /**
     * categoryId and eduKey become the categoryIds and edu_key form fields, and the response code
     * is fixed at 0.
     */
    public static void requestCourseScreenList(String categoryId, String eduKey, OnRequestListener<CourseScreenListBean> listener) {
        HttpController.getIntance().httpT(ApiManager.getResourcesRetrofit().create(ResourcesApi.class).requestCourseScreenList(categoryId, eduKey), 0, listener);
    }

    /**
     * The session id travels in a request header, not in the form body with courseId.
     */
    public static void requestCourseDetails(String sessionId, String courseId, int responseCode, OnRequestListener<CourseDetailsBean> listener) {
        HttpController.getIntance().httpT(ApiManager.getResourcesRetrofit().create(ResourcesApi.class).requestCourseDetails(sessionId, courseId), responseCode, listener);
    }

    public static void requestCourseDetailsQuestionList(String sessionId, String courseId, int responseCode, OnRequestListener<CourseQuestionListBean> listener) {
        HttpController.getIntance().httpT(ApiManager.getResourcesRetrofit().create(ResourcesApi.class).requestCourseDetailsQuestionList(sessionId, courseId), responseCode, listener);
    }

    /**
     * Every entry of bodyMap is sent as its own form field, so the caller decides the full set of
     * fields for the new question.
     */
    public static void requestCourseDetailsIssueQuestion(String sessionId, Map<String, String> bodyMap, int responseCode, OnRequestListener<CourseIssueQuestionBean> listener) {
        HttpController.getIntance().httpT(ApiManager.getResourcesRetrofit().create(ResourcesApi.class).requestCourseDetailsIssueQuestion(sessionId, bodyMap), responseCode, listener);
    }
}
