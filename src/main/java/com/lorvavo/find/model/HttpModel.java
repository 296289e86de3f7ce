/*
 * Declares the remote API of the find module as a Retrofit service interface, where each method
 * binds one HTTP endpoint to a request object or query value and a response type. POST methods
 * send their @Body parameter through the converter set on the Retrofit instance, and GET methods
 * add @Query values to the URL. Every method returns an RxJava 1 Observable that emits the decoded
 * response, so no request goes out until something subscribes. Several later endpoints share
 * FindParam or InformationDisclosureDataParam as the body, so each caller sets only the fields its
 * endpoint reads. Two methods are both named getSchool and differ only by parameter type, so the
 * argument's static type decides which endpoint is hit.
 */
package com.lorvavo.find.model;

import com.bean.DicValueBean;
import com.lorvavo.find.bean.ClassBynBean;
import com.lorvavo.find.bean.ClassDetailBean;
import com.lorvavo.find.bean.ClassDynListBean;
import com.lorvavo.find.bean.ClassNoticeDetailBean;
import com.lorvavo.find.bean.DeleteBean;
import com.lorvavo.find.bean.DeleteNoticeBean;
import com.lorvavo.find.bean.DicValueContentRecord;
import com.lorvavo.find.bean.MessageParams;
import com.lorvavo.find.bean.PublishClassNoticeBean;
import com.lorvavo.find.bean.PublishSchoolNoticeBean;
import com.lorvavo.find.bean.PublishSettingBean;
import com.lorvavo.find.bean.SchoolBean;
import com.lorvavo.find.bean.SchoolDetailBean;
import com.lorvavo.find.bean.SchoolDynListBean;
import com.lorvavo.find.bean.SchoolNoticeDetailBean;
import com.lorvavo.find.bean.SchoolSquareBean;
import com.lorvavo.find.bean.SendClassBean;
import com.lorvavo.find.bean.SendCommentBean;
import com.lorvavo.find.bean.SendPraiseBean;
import com.lorvavo.find.bean.UpdateClassNoticeBean;
import com.lorvavo.find.bean.UpdateSchoolNoticeBean;
import com.lorvavo.find.bean.YearTermWeekBean;
import com.lorvavo.find.param.ClassDetailParam;
import com.lorvavo.find.param.ClassDynParam;
import com.lorvavo.find.param.ClassNoticeDetailParam;
import com.lorvavo.find.param.ClassNoticeParam;
import com.lorvavo.find.param.DeleteClassBynParam;
import com.lorvavo.find.param.DicValueParam;
import com.lorvavo.find.param.FindParam;
import com.lorvavo.find.param.InformationDisclosureDataParam;
import com.lorvavo.find.param.PublishClassNoticeParam;
import com.lorvavo.find.param.PublishSchoolNoticeParam;
import com.lorvavo.find.param.PublishSettingParam;
import com.lorvavo.find.param.SchoolDetailParam;
import com.lorvavo.find.param.SchoolNoticeDetailParam;
import com.lorvavo.find.param.SchoolNoticeParam;
import com.lorvavo.find.param.SchoolParam;
import com.lorvavo.find.param.SendCommentParam;
import com.lorvavo.find.param.SendDynParam;
import com.lorvavo.find.param.SendPraiseParam;
import com.lorvavo.find.param.UpdateClassNoticeParam;
import com.lorvavo.find.param.UpdateSchoolNoticeParam;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.bean.ClassNoticeBean;
import com.ys.jsst.pmis.commommodule.bean.SchoolNoticeBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface HttpModel {

    //发布动态 classDyc
    @POST("mb/find/AddClassDynamics")
    Observable<SendClassBean> sendClass(@Body SendDynParam sendDynParam);

    //获取圈子动态classDy
    @POST("/find/dynamic_class")
    Observable<ClassBynBean> getClass(@Body ClassDynParam classDynParam);

    //获取学校动态schooldy
    @POST("/find/dynamic_school")
    Observable<SchoolBean> getSchool(@Body SchoolParam schoolParam);

    //获取学校动态详情
    @POST("/find/dynamic_school_detail")
    Observable<SchoolDetailBean> getSchoolDetail(@Body SchoolDetailParam schoolDetailParam);

    //获取圈子动态详情
    @POST("/find/get_dynamic_detail")
    Observable<ClassDetailBean> getClassDetail(@Body ClassDetailParam classDetailParam);

    //动态点赞
    @POST("/find/praise_dynamic")
    Observable<SendPraiseBean> sendPraise(@Body SendPraiseParam sendPraiseParam);

    //动态取消点赞
    @POST("/find/delete_praise_dynamic")
    Observable<DeleteBean> deletePraiseDynamic(@Body DeleteClassBynParam deleteParam);

    //删除生活圈动态
    @POST("/find/delete_dynamic")
    Observable<DeleteBean> deleteClassDynamic(@Body DeleteClassBynParam deleteParam);

    //删除评论
    @POST("/find/delete_comment")
    Observable<DeleteBean> deleteComment(@Body DeleteClassBynParam deleteParam);

    //动态评论
    @POST("/find/send_comment")
    Observable<SendCommentBean> sendComment(@Body SendCommentParam sendCommentParam);

    //发布班级通知
    @POST("/mb/find/insertClassNotice")
    Observable<PublishClassNoticeBean> publishClassNotice(@Body PublishClassNoticeParam publishClassNoticeParam);

    //获取班级通知
    @POST("/mb/find/getClassNotice")
    Observable<ClassNoticeBean> getClassNotice(@Body ClassNoticeParam classNoticeParam);

    //获取班级通知详情
    @POST("/mb/find/getClassNoticeDetails")
    Observable<ClassNoticeDetailBean> getClassNoticeDetail(@Body ClassNoticeDetailParam classNoticeDetailParam);

    //更新班级通知
    @POST("/mb/find/updateNotice")
    Observable<UpdateClassNoticeBean> updateClassNotice(@Body UpdateClassNoticeParam updateClassNoticeParam);

    //删除班级通知
    @GET("/mb/find/deleteNotice")
    Observable<DeleteNoticeBean> deleteNotice(@Query("noticeFkCode") String noticeFkCode);

    //获取学校通知
    @POST("mb/find/getTheSchoolNotice")
    Observable<SchoolNoticeBean> getSchool(@Body SchoolNoticeParam schoolNoticeParam);

    //获取学校通知详情
    @POST("/mb/find/getInforDetails")
    Observable<SchoolNoticeDetailBean> getSchoolNoticeDetail(@Body SchoolNoticeDetailParam schoolNoticeDetailParam);

    //获取校区列表
    @GET("/basic/sys/getCampusList")
    Observable<SchoolSquareBean> getSchoolSquare(@Query("schoolFkCode") String schoolFkCode);

    //发布学校通知
    @POST("/mb/find/insertSchoolInfor")
    Observable<PublishSchoolNoticeBean> publishSchoolNotice(@Body PublishSchoolNoticeParam publishSchoolNoticeParam);
    //更新学校通知
    @POST("/mb/find/updateSchoolInfor")
    Observable<UpdateSchoolNoticeBean> updateSchoolNotice(@Body UpdateSchoolNoticeParam updateSchoolNoticeParam);

    //获取发布信息选项
    @POST("/inforPublish/ip/selectAddEelement")
    Observable<PublishSettingBean> getSetting(@Body PublishSettingParam publishSettingParam);

    /**
     * The response nests a list wrapper inside BaseBean, so callers unwrap twice to reach the
     * DicValueContentRecord items. Paging comes from pageNo and pageSize in the body; both are
     * ints, so they are sent as 0 unless set.
     */
    @POST("mb/homePage/inforPublish/getInforPublishLists")
    Observable<BaseBean<BaseBeanListData<DicValueContentRecord>>> getInformationDisclosureData(@Body InformationDisclosureDataParam informationDisclosureDataParam);

    /**
     * Takes the same body class as getInformationDisclosureData but answers with a MessageParams
     * payload. Fields left unset stay null or 0, so whatever this endpoint reads must be filled in
     * by the caller.
     */
    @POST("mb/homePage/newMessage/readerBySign")
    Observable<BaseBean<MessageParams>> readerBySign(@Body InformationDisclosureDataParam informationDisclosureDataParam);

    /**
     * The body carries dicCode, dicType and schoolFkCode from DicValueParam. dicType is an int, so
     * it goes out as 0 when never set.
     */
    @POST("sys/dadicary/getDicValue")
    Observable<DicValueBean> getDicValue(@Body DicValueParam dicValueParam);

    /**
     * The payload is a plain List<SchoolDynListBean> inside BaseBean, unlike getClassDynamic
     * below, which wraps a single ClassDynListBean object.
     */
    @POST("mb/find/getSchoolDynamic")
    Observable<BaseBean<List<SchoolDynListBean>>> getSchoolDynamic(@Body FindParam findParam);

    /**
     * Sends the same FindParam type as getSchoolDynamic, but the decoded payload is one
     * ClassDynListBean rather than a list.
     */
    @POST("mb/find/getClassDynamic")
    Observable<BaseBean<ClassDynListBean>> getClassDynamic(@Body FindParam findParam);

    /**
     * BaseBean is used raw here, with no type argument, so any payload in the response is untyped
     * and callers can only check the wrapper's own fields.
     */
    @POST("mb/find/addDynamicComment")
    Observable<BaseBean> addDynamicComment(@Body FindParam findParam);

    @GET("mb/find/deleteDynamics")
    Observable<BaseBean> deleteDynamics(@Query("fkCode") String fkCode);

    /**
     * Shares the query key fkCode and the raw BaseBean result with deleteDynamics and differs from
     * it only in path.
     */
    @GET("mb/find/deleteDynamicComment")
    Observable<BaseBean> deleteDynamicComment(@Query("fkCode") String fkCode);

    /**
     * Because of the leading slash, this resolves from the host root, not under the base URL's
     * path. The response is decoded straight into YearTermWeekBean, with no BaseBean wrapper.
     */
    @GET("/common/school/selectYearTermWeekBySchoolFkCode")
    Observable<YearTermWeekBean> getYearTermWeek(@Query("schoolFkCode") String schoolFkCode);

    /**
     * Reuses FindParam as the body, so the praise request is built from the same field set used
     * for dynamics and comments. The raw BaseBean result is untyped.
     */
    @POST("mb/find/insertDynamicPraises")
    Observable<BaseBean> insertDynamicPraises(@Body FindParam findParam);

}
