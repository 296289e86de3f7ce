/*
 * Declares the Retrofit service for the schedule endpoints. Each method sends its param object as
 * the POST body and returns an RxJava 1 Observable of the response bean. SchdeulePresenter builds
 * the proxy from ApiManager's Retrofit and passes each Observable to HttpController.
 */
package com.lorvavo.schedule.model;

import com.lorvavo.schedule.bean.AllScheduleDateBean;
import com.lorvavo.schedule.bean.DeleteScheduleBean;
import com.lorvavo.schedule.bean.EditBean;
import com.lorvavo.schedule.bean.GetScheduleDetailBean;
import com.lorvavo.schedule.bean.GetScheduleListBean;
import com.lorvavo.schedule.bean.SendScheduleBean;
import com.lorvavo.schedule.param.AllScheduleDateParam;
import com.lorvavo.schedule.param.EditDateParam;
import com.lorvavo.schedule.param.GetScheduleDetailParam;
import com.lorvavo.schedule.param.GetScheduleListParam;
import com.lorvavo.schedule.param.SendScheduleParam;
import com.ys.jsst.pmis.commommodule.param.DeleteScheduleParam;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The delete path below has no leading slash, unlike the others. Retrofit therefore resolves it
 * against the base URL's path instead of the host root, and the two forms resolve alike only when
 * the base URL has no path.
 */
public interface HttpScheduleModel {

    //所有时间
    @POST("/schedule/getScheduleTime")
    Observable<AllScheduleDateBean> getScheduleDate(@Body AllScheduleDateParam param);

    //根据时间获取列表
    @POST("/schedule/getscheduleList")
    Observable<GetScheduleListBean> getScheduleList(@Body GetScheduleListParam param);

    //添加日程
    @POST("/schedule/sendSchedule")
    Observable<SendScheduleBean> sendSchedule(@Body SendScheduleParam param);

    //详情
    @POST("/schedule/getScheduleDetil")
    Observable<GetScheduleDetailBean> getScheduleDetail(@Body GetScheduleDetailParam param);

    //编辑
    @POST("/schedule/updateSchedule")
    Observable<EditBean> editSchedule(@Body EditDateParam param);

    //删除
    @POST("schedule/deleteSchedule")
    Observable<DeleteScheduleBean> deleteSchedule(@Body DeleteScheduleParam param);
}
