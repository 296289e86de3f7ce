/*
 * Declares the home page's server calls as a Retrofit service interface, each returning an RxJava
 * 1 Observable. Every call except selectNextSchedule is a POST whose request object goes out as
 * the body through whichever converter the Retrofit instance uses. selectNextSchedule is a GET,
 * and its fkCode is added to the URL as a query parameter. Twelve of the calls share
 * InformationDisclosureDataParam as their body. Most replies come wrapped in BaseBean, while
 * obtainApprovalList and getSearchInfo return their beans directly.
 */
package com.lorvavo.education.school.cloud.homepage.http;

import com.lorvavo.education.school.cloud.homepage.bean.AllSearchBean;
import com.lorvavo.education.school.cloud.homepage.bean.HomePageDataBean;
import com.lorvavo.education.school.cloud.homepage.bean.InformationDisclosureBean;
import com.lorvavo.education.school.cloud.homepage.bean.InformationDisclosureDetailBean;
import com.lorvavo.education.school.cloud.homepage.bean.InformationDisclosureTitleBean;
import com.lorvavo.education.school.cloud.homepage.bean.MessageBean;
import com.lorvavo.education.school.cloud.homepage.bean.MessageParams;
import com.lorvavo.education.school.cloud.homepage.bean.NextScheduleDataBean;
import com.lorvavo.education.school.cloud.homepage.bean.ToDoTaskBean;
import com.lorvavo.education.school.cloud.homepage.param.HomaPageDataParam;
import com.lorvavo.education.school.cloud.homepage.param.InformationDisclosureDataParam;
import com.lorvavo.education.school.cloud.homepage.param.NewMessageParam;
import com.lorvavo.education.school.cloud.homepage.param.NewsReadParam;
import com.lorvavo.education.school.cloud.homepage.param.SearchParam;
import com.lorvavo.education.school.cloud.homepage.param.TodoTaskParam;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.bean.ApprovalListBean;
import com.ys.jsst.pmis.commommodule.bean.InformationDisclosureDataSearchBean;
import com.ys.jsst.pmis.commommodule.param.ApprovalListParam;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Nothing is sent until an Observable is subscribed, and each subscription makes a new request.
 * Paths with a leading slash resolve from the host root, and the rest are appended to the base
 * URL's path. So messageisRead ("/mb/homePage/newMessage/reader") and reader
 * ("mb/homePage/newMessage/reader") reach the same address only when the base URL has no path
 * segment. The same holds for messageReadList and selectMessageList.
 */
public interface HomePageHttp {

    /**
     * Relative path, so any path prefix in the base URL applies; the reply's data is typed as
     * HomePageDataBean inside BaseBean.
     */
    @POST("login/getHomePage")
    Observable<BaseBean<HomePageDataBean>> getHomePage(@Body HomaPageDataParam bean);

    /**
     * The leading slash sends this to /application/getAuditList at the host root, whatever path
     * the base URL has. The reply is ApprovalListBean itself, not wrapped in BaseBean.
     */
    @POST("/application/getAuditList")
    Observable<ApprovalListBean> obtainApprovalList(@Body ApprovalListParam bean);

    /**
     * Also returns its bean unwrapped; which page comes back is set by page_index and page_count
     * in SearchParam.
     */
    @POST("login/SearchHomePage")
    Observable<AllSearchBean> getSearchInfo(@Body SearchParam param);

    /**
     * @Describe 查询当前日程下一条数据
     */
    @GET("mb/adihition/selectNextSchedule")
    Observable<BaseBean<NextScheduleDataBean>> selectNextSchedule(@Query("fkCode") String fkCode);

    //获取校务公开页面数据
    @POST("mb/homePage/inforPublish/getInforPublishLists")
    Observable<BaseBean<InformationDisclosureBean>> getInformationDisclosureData(@Body InformationDisclosureDataParam bean);

    //已读状态
    @POST("mb/homePage/inforPublish/read")
    Observable<BaseBean> read(@Body InformationDisclosureDataParam bean);

    //阅读/签到
    @POST("mb/homePage/newMessage/reader")
    Observable<BaseBean<MessageParams>> reader(@Body InformationDisclosureDataParam bean);

    //发布签到
    @POST("mb/homePage/newMessage/readerBySign")
    Observable<BaseBean<MessageParams>> readerBySign(@Body InformationDisclosureDataParam bean);

    //获取校务公开详情页面数据
    @POST("mb/homePage/inforPublish/getInforByFkCode")
    Observable<BaseBean<InformationDisclosureDetailBean>> getInforByFkCode(@Body InformationDisclosureDataParam bean);

    //查询校务公开标签列表
    @POST("sys/dadicary/getDicValue")
    Observable<BaseBean<List<InformationDisclosureTitleBean>>> getDicValue(@Body InformationDisclosureDataParam bean);

    //首页消息提醒
    @POST("mb/homePage/inforPublish/getInforUnread")
    Observable<BaseBean<Integer>> getInforUnread(@Body InformationDisclosureDataParam bean);

    //搜索校务公开公告
    @POST("mb/homePage/inforPublish/search")
    Observable<BaseBean<BaseBeanListData<InformationDisclosureDataSearchBean>>> search(@Body InformationDisclosureDataParam bean);

    //查询待办
    @POST("/rg/mb/homePage/selectWaitTaskList")
    Observable<BaseBean<ToDoTaskBean>> getWaitTaskLists(@Body TodoTaskParam param);

    //查询待办未读未签次数
    @POST("mb/homePage/newMessage/selectNewMessageStatus")
    Observable<BaseBean<Integer>> selectNewMessageStatus(@Body InformationDisclosureDataParam param);

    //新消息内容显示
    @POST("/mb/homePage/newMessage/selectMessageList")
    Observable<BaseBean<MessageBean>> messageReadList(@Body NewMessageParam param);

    //新消息已读
    @POST("/mb/homePage/newMessage/reader")
    Observable<BaseBean> messageisRead(@Body NewsReadParam param);
    //新消息列表
    @POST("mb/homePage/newMessage/selectMessageList")
    Observable<BaseBean<MessageBean>> selectMessageList(@Body InformationDisclosureDataParam param);

    //新消息删除
    @POST("mb/homePage/newMessage/del")
    Observable<BaseBean<MessageBean>> delMessage(@Body InformationDisclosureDataParam param);

    //当前人的签到详情
    @POST("mb/homePage/newMessage/selectMessageParams")
    Observable<BaseBean<MessageParams>> selectMessageParams(@Body InformationDisclosureDataParam bean);
}
