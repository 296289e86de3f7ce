/*
 * Declares HTTP endpoints for notices, school news, staff applications and the approval workflow
 * as a Retrofit interface, and Retrofit generates the calls at runtime. Each method is a POST that
 * serializes its single @Body parameter object into the request body. It returns an RxJava 1
 * Observable of the parsed response bean. Callers build a param object, invoke the method, then
 * subscribe; with the RxJava call adapter, the request runs on subscription rather than when the
 * method is called. Paths that begin with a slash resolve against the host root of the base URL,
 * while paths without one, such as the notice and school paths, resolve against the base URL's own
 * path.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.http;

import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.CancelBean;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.DicValueBean;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.BusinessTripParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.CancelParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.DestroyHolidayParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.DicValueParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.GoOutParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.LeaveParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.MyProcessListParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.PickUpParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.RepairsParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.SealParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.AddAppBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.AppListBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.NoticDetailsBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.NoticeDelectBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.SchoolDetailBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.SchoolNewsBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.TeacherStyleBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.TeachersPresence;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.AddAppListParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.AllInformParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.AppAuditFromParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.ApplicationFromParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.ApplicationListParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.ApprovalDetailParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.DeleteApplicationParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.DisposeAppParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.GetAppListParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.NodePersonParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.SchoolDetailParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.SchoolDynamicStateParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.SchoolTeachMienParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.SearchAppListParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.SearchMyApprovalListParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.SendDraftParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.SendNotificationParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.StartParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.AllInformBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.ApplicationForLeaveBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.ApplicationListBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.ApprovalDetailBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.AuditorBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.DeleteApplicationBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.DisposeAppBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.GetAppAuditBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.SchoolIssueNoticeBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.SearchAppListbBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.SendDraftBean;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.ApprovalListBean;
import com.ys.jsst.pmis.commommodule.bean.MyProcessListBean;
import com.ys.jsst.pmis.commommodule.param.ApprovalListParam;
import com.ys.jsst.pmis.commommodule.param.StartProcessParam;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The apply methods share one name and differ only in parameter type, so the compile-time type of
 * the argument picks the endpoint: a LeaveParam posts to the addLeave path and a RepairsParam to
 * the addFault path. These return BaseBean without a type argument, while selectTeachersPresence
 * returns BaseBean typed with a list of TeachersPresence. searchAppList and searchMyApprovalList
 * both yield SearchAppListbBean, and getAllNotice and fuzzySearchNotice both yield AllInformBean,
 * so one result handler can serve either pair. SendNotificationParam is the body for sending,
 * updating and deleting notices, and SchoolDynamicStateParam is the body for both school list
 * calls.
 */
public interface ApplicationApi {

    /**
     * 通知详情获取
     */
    @POST("notice/getNoticeDetails")
    Observable<NoticDetailsBean> getNoticeDetails(@Body AllInformParam param);

    /**
     * 获取所有通知
     */
    @POST("notice/getAllNotice")
    Observable<AllInformBean> getAllNotice(@Body AllInformParam param);

    /**
     * 删除已发布通知
     */
    @POST("notice/deleteNotice")
    Observable<NoticeDelectBean> deleteNotice(@Body SendNotificationParam param);


    /**
     * 发布通知信息
     */
    @POST("notice/sendNotice")
    Observable<SchoolIssueNoticeBean> sendNotice(@Body SendNotificationParam param);

    /**
     * 修改通知信息
     */
    @POST("/notice/updateDraftNotice")
    Observable<SchoolIssueNoticeBean> updateDraftNotice(@Body SendNotificationParam param);




    /*********************************************学校动态接口********************************************************/

    /**
     * 获取学校风范接口
     */

    @POST("school/getTeacherMien")
    Observable<TeacherStyleBean> getTeacherMien(@Body SchoolDynamicStateParam param);

    /**
     * 获取学校动态接口
     */
    @POST("school/getSchoolDynamic")
    Observable<SchoolNewsBean> getSchoolDynamic(@Body SchoolDynamicStateParam param);

    /**
     * 学校动态详情信息
     */
    @POST("/find/dynamic_school_detail")
    Observable<SchoolDetailBean> getSchoolDetail(@Body SchoolDetailParam param);


    /**
     * 获取请假申请接口
     */
    @POST("/mb/leaveProcess/addLeave")
    Observable<BaseBean> apply(@Body LeaveParam param);

    /**
     * 获取出差申请接口
     */
    @POST("/mb/travelProcess/addTravel")
    Observable<BaseBean> apply(@Body BusinessTripParam param);

    /**
     * 获取外出申请接口
     */
    @POST("/mb/cancelProcess/addOut")
    Observable<BaseBean> apply(@Body GoOutParam param);

    /**
     * 获取报销申请接口
     */
    @POST("/mb/adihition/addWorkerAdihition")
    Observable<AddAppBean> addAppList(@Body AddAppListParam param);

    /**
     * 获取字典数据接口
     */
    @POST("/sys/dadicary/getDicValue")
    Observable<DicValueBean> getDicValue(@Body DicValueParam param);

    /**
     * 获取车辆调配申请接口
     */
    @POST("/mb/cancelProcess/addCar")
    Observable<BaseBean> apply(@Body PickUpParam param);

    /**
     * 获取销假申请接口
     */
    @POST("/mb/cancelProcess/addCancel")
    Observable<BaseBean> apply(@Body DestroyHolidayParam param);

    /**
     * 获取证件申请接口
     */
    @POST("/mb/cancelProcess/addSeal")
    Observable<BaseBean> apply(@Body SealParam param);

    /**
     * 获取报修申请接口
     */
    @POST("/mb/cancelProcess/addFault")
    Observable<BaseBean> apply(@Body RepairsParam param);

    /**
     * 获取销假申请列表接口
     */
    @POST("/mb/cancelProcess/selectCancelList")
    Observable<CancelBean> getCancelList(@Body CancelParam param);

    /**
     * 获取报销申请列表接口
     */
    @POST("/mb/adihition/getWorkerAdihition")
    Observable<AppListBean> getAppList(@Body GetAppListParam param);

    /**
     * 提交请假申请
     */
    @POST("/application/insertLeave")
    Observable<ApplicationForLeaveBean> applicationForLeave(@Body ApplicationFromParam param);

    /**
     * 获取我的申请列表
     */
    @POST("/application/getMyApp")
    Observable<ApplicationListBean> obtainApplicationList(@Body ApplicationListParam param);

    /**
     * 获取我的待审核列表
     */
    @POST("/application/getAuditList")
    Observable<ApprovalListBean> obtainApprovalList(@Body ApprovalListParam param);

    /**
     * 获取审批详情
     */
    @POST("/application/getApplicationDetils")
    Observable<ApprovalDetailBean> obtainApprovalDetail(@Body ApprovalDetailParam param);

    /**
     * 发布草稿
     */
    @POST("/application/sendDraft")
    Observable<SendDraftBean> sendDraft(@Body SendDraftParam param);

    /**
     * 获取审核人
     */
    @POST("/application/getNodePerson ")
    Observable<AuditorBean> getNodePerson (@Body NodePersonParam param);

    /**
     * 获取我的流程列表信息
     */
    @POST("/mb/process/selectMyProcessList")
    Observable<MyProcessListBean> myProcessList (@Body MyProcessListParam param);

    /**
     * 发送审批信息
     */
    @POST("/mb/Audit/StartProcess")
    Observable<BaseBean> startProcess (@Body StartProcessParam param);

    // 获取申请审批进度
    @POST("/application/getAppAudit")
    Observable<GetAppAuditBean> getAppAudit (@Body AppAuditFromParam param);

    // 获取全部申请列表
    @POST("/application/searchAppList")
    Observable<SearchAppListbBean> searchAppList (@Body SearchAppListParam param);

    // 获取我的审核列表
    @POST("/application/searchMyApprovalList")
    Observable<SearchAppListbBean> searchMyApprovalList (@Body SearchMyApprovalListParam param);

    //删除流程
    @POST("/application/deleteApp")
    Observable<DeleteApplicationBean> deleteApplication (@Body DeleteApplicationParam param);

    //撤销
    @POST("/application/disposeApp")
    Observable<DisposeAppBean> disposeApp (@Body DisposeAppParam param);

    /**
     * 后台管理系统级模糊搜索
     */
    @POST("/notice/fuzzySearchNotice")
    Observable<AllInformBean> fuzzySearchNotice (@Body StartParam param);

    /**
     * 根据老师工号和创建时间获取出勤详情
     * */
    @POST("mb/adihition/selectTeachersPresence")
    Observable<BaseBean<List<TeachersPresence>>> selectTeachersPresence(@Body SchoolTeachMienParam param);
}
