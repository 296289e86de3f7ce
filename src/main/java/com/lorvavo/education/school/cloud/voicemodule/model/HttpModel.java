/*
 * Declares the remote endpoints as a Retrofit service: each method maps to one HTTP call and
 * returns an RxJava 1 Observable of the decoded response type, and the request is sent only once
 * something subscribes. POST methods send their parameter object as the request body through
 * whatever converter the Retrofit instance was built with. The single GET method passes its
 * argument as a query parameter instead. Paths that start with a slash resolve against the host
 * root of the base URL, while paths without one are appended to the base URL's own path. So the
 * two kinds reach the same server folder only when the base URL has no path of its own.
 */
package com.lorvavo.education.school.cloud.voicemodule.model;

import com.lorvavo.education.school.cloud.voicemodule.bean.ApplicationForLeaveBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchApplyBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchApprovalBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchClassBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchNoticebean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchSchBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchSchoolBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SendSchBean;
import com.lorvavo.education.school.cloud.voicemodule.param.ApplicationFromParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchAllMailParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchApprovalParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchClassParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchMyApplyParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchNoticeParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchSchParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchSchoolParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SendSchParam;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.bean.ClassNoticeBean;
import com.ys.jsst.pmis.commommodule.bean.InformationDisclosureDataSearchBean;
import com.ys.jsst.pmis.commommodule.bean.MailListBean;
import com.ys.jsst.pmis.commommodule.bean.MyProcessListBean;
import com.ys.jsst.pmis.commommodule.bean.SchoolNoticeBean;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;
import com.ys.jsst.pmis.commommodule.param.DeleteScheduleParam;
import com.ys.jsst.pmis.commommodule.param.StartProcessParam;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Has no implementation of its own; Retrofit's create call builds a proxy whose methods read the
 * annotations below each time they are invoked.
 */
public interface HttpModel {

    //根据账号模糊搜索邮件
    @POST("/mail/search_all_mail")
    Observable<MailListBean> searchAllMail(@Body SearchAllMailParam param);

    //根据账号模糊搜索邮件 new
    @POST("mb/addresslist/search")
    Observable<MailListBean> searchAllMail_new(@Body SearchAllMailParam param);

    // 查询通知
    @POST("notice/fuzzySearchNotice")
    Observable<SearchNoticebean> searchNotice(@Body SearchNoticeParam param);

    /**
     * The leading slash makes this resolve from the host root rather than under the base URL's
     * path, unlike deleteSchedule just below.
     */
    @POST("/schedule/SearchSchedule")
    Observable<SearchSchBean> searchSch(@Body SearchSchParam param);

    /**
     * No leading slash, so this path is appended to the base URL's path; the reply is the raw
     * BaseBean type with no type argument.
     */
    @POST("schedule/deleteSchedule")
    Observable<BaseBean> deleteSchedule(@Body DeleteScheduleParam param);

    /**
     * Sends a SendSchParam and decodes the reply into SendSchBean rather than the generic BaseBean
     * used by the other write calls.
     */
    @POST("/schedule/sendSchedule")
    Observable<SendSchBean> sendSch(@Body SendSchParam param);

    //查询我的审批
    @POST("/application/searchMyApprovalList")
    Observable<SearchApprovalBean> searchApproval(@Body SearchApprovalParam param);

    //请假申请
    @POST("/application/insertLeave")
    Observable<ApplicationForLeaveBean> applicationForLeave(@Body ApplicationFromParam param);


    /**
     * Decodes into the same SearchSchoolBean as searSchoolDynamic below, but from a root-relative
     * path and with the same SearchSchoolParam body.
     */
    @POST("/school/SearchSchoolDynamic")
    Observable<SearchSchoolBean> searchSchool(@Body SearchSchoolParam param);

    /**
     * searchClass and searchClassDynamic both decode into SearchClassBean, taking the same
     * SearchClassParam body to two different paths.
     */
    @POST("/find/dynamic_class")
    Observable<SearchClassBean> searchClass(@Body SearchClassParam param);

    @POST("/application/searchAppList")
    Observable<SearchApplyBean> searchMyAppList(@Body SearchMyApplyParam param);


    //获取我的审批
    @POST("mb/process/selectMyProcessList")
    Observable<MyProcessListBean> selectMyProcessList(@Body SearchAllMailParam param);

    /**
     * The reply is wrapped twice, BaseBean around BaseBeanListData around the disclosure items;
     * Retrofit hands this full generic return type to the converter, so the nested item type can
     * be decoded.
     */
    @POST("mb/homePage/inforPublish/search")
    Observable<BaseBean<BaseBeanListData<InformationDisclosureDataSearchBean>>> searchInformationDisclosure(@Body SearchAllMailParam param);

    /**
     * The only GET in this interface: noticeFkCode is encoded into the query string, and Retrofit
     * leaves the parameter out entirely when the argument is null.
     */
    @GET("/mb/find/deleteNotice")
    Observable<BaseBean> deleteNotice(@Query("noticeFkCode") String noticeFkCode);

    /**
     * 查看学校通知列表
     */
    @POST("mb/find/searchTheSchoolNotice")
    Observable<SchoolNoticeBean> searchTheSchoolNotice(@Body SearchNoticeParam param);

    /**
     * 查看班级通知列表
     */
    @POST("mb/find/searchClassNotice")
    Observable<ClassNoticeBean> searchClassNotice(@Body SearchNoticeParam param);

    /**
     * 查看班级动态列表
     */
    @POST("mb/find/searchClassDynamic")
    Observable<SearchClassBean> searchClassDynamic(@Body SearchClassParam param);

    /**
     * 查看学校动态列表
     */
    @POST("mb/find/searSchoolDynamic")
    Observable<SearchSchoolBean> searSchoolDynamic(@Body SearchSchoolParam param);

    /**
     * 请假申请
     */
    @POST("mb/leaveProcess/addLeave")
    Observable<BaseBean> LeaveProcess(@Body ApplicationFromParam param);

    /**
     * 用印申请
     */
    @POST("/mb/cancelProcess/addSeal")
    Observable<BaseBean> SealApply(@Body ApplicationFromParam param);

    /**
     * 出差申请
     */
    @POST("mb/travelProcess/addTravel")
    Observable<BaseBean> TravelProcess(@Body ApplicationFromParam param);

    //根据账号读取待阅件收文权限集合
    @POST("mb/docxj/getAllReceivedSeek")
    Observable<BaseBean<BaseBeanListData<PublicDocBrief>>> getAllReceivedSeek(@Body SearchAllMailParam param);

    /**
     * Like the other slash-prefixed paths, this resolves from the host root; the reply is a raw
     * BaseBean with no type argument.
     */
    @POST("/mb/Audit/StartProcess")
    Observable<BaseBean> startProcess(@Body StartProcessParam param);
}
