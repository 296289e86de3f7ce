/*
 * Declares the approval endpoints as a Retrofit interface whose methods each map to one HTTP call
 * and return an RxJava Observable that emits the parsed response bean. An old set under /mb and a
 * new set under /rg/mb mirror each other, with a few shared calls beside them.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.http;

import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.RoomBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovalDetailBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovalHistoryBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovedBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.ApprovingBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.HandleBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.bean.RgApprovalDetailBean;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApprovalDetailParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApprovedParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.ApproveingParam;
import com.lorvavo.education.school.cloud.applicationmodule.approval.param.HandleApprovalParam;
import com.ys.jsst.pmis.commommodule.base.BaseBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime from these annotations; no call is made until the
 * returned Observable is subscribed, and each new subscription sends the request again.
 */
public interface ApprovedHttp {
    /*******************************************************************老接口****************************************************************************/
    @POST("/mb/Audit/SelectAllMyProcessOver")
    Observable<ApprovedBean> geApproved(@Body ApprovedParam approvedParam);//已审批

    /**
     * Retrofit leaves a query parameter out of the URL when its argument is null, so a null
     * schoolFk or keywork is simply dropped from the request.
     */
    @GET("/mb/classroom/selectAll")
    Observable<BaseBean<List<RoomBean>>> selectAll(@Query("schoolFk") String schoolFk, @Query("keywork") String keywork);

    @GET("/mb/classroom/selectList")
    Observable<BaseBean<List<RoomBean>>> selectList(@Query("fkCode") String fkCode, @Query("bType") String bType);

    @POST("/mb/Audit/SelectAllMyProcess")
    Observable<ApprovingBean> getApproving(@Body ApproveingParam emptyParam);//待审批

    /**
     * The old history call passes processFkCode as a query string on a GET; its new counterpart
     * instead posts an ApprovalDetailParam body.
     */
    @GET("/mb/Audit/SelectMyProcessHistory")
    Observable<ApprovalHistoryBean> getApproveHistory(@Query("processFkCode") String processFkCode);//查看审批的历史记录


    @POST("/mb/process/selectProcess")
    Observable<ApprovalDetailBean> getApproveDetail(@Body ApprovalDetailParam approvalDetailParam);//流程详情

    @POST("/mb/Audit/CompleteTaskByUser")
    Observable<HandleBean> handleApprov(@Body HandleApprovalParam handleApprovalParam);//处理审批

    /*******************************************************************新接口****************************************************************************/
    @POST("/rg/mb/Audit/SelectAllMyProcessOver")
    Observable<ApprovedBean> geApprovedNew(@Body ApprovedParam approvedParam);//已审批

    @POST("/rg/mb/Audit/SelectAllMyProcess")
    Observable<ApprovingBean> getApprovingNew(@Body ApproveingParam emptyParam);//待审批

    /**
     * Posts the same ApprovalDetailParam as getApproveDetail but parses into RgApprovalDetailBean,
     * so callers of the new path read the code, msg and data layout defined there.
     */
    @POST("/rg/mb/process/selectProcess")
    Observable<RgApprovalDetailBean> getApproveDetailNew(@Body ApprovalDetailParam approvalDetailParam);//流程详情

    @POST("/rg/mb/process/process/selectProcessHistoryList")
    Observable<ApprovalHistoryBean> getApproveHistoryNew(@Body ApprovalDetailParam approvalDetailParam);//查看审批的历史记录

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's own path,
     * whereas paths that start with a slash replace that path and begin at the host root.
     */
    @POST("rg/mb/Audit/CompleteTaskByUser")
    Observable<HandleBean> handleApprovNew(@Body HandleApprovalParam handleApprovalParam);//处理审批


    /*******************************************************************公共的接口****************************************************************************/
    @GET("/mb/Audit/insertNum")
    Observable<BaseBean<String>> handleInsertNum(@Query("processFkCode") String processFkCode);//处理审批公共方法
    //自有版本读新接口
    @POST("mb/homePage/newMessage/readerBySign")
    public Observable<BaseBean> readerBySign(@Body HashMap<String,String> param);
}
