/*
 * Declares the attendance HTTP endpoints as a Retrofit service: each method maps to one server
 * path and returns an RxJava 1 Observable of a response bean. The five POST methods send a param
 * object as the request body, and the two GET methods send plain strings as query parameters.
 * AttendPresenter builds an instance with Retrofit's create and hands each Observable to the
 * shared HTTP controller.
 */
package com.lorvavo.attendance.model;

import com.lorvavo.attendance.bean.AttendCountBean;
import com.lorvavo.attendance.bean.AttendDetailBean;
import com.lorvavo.attendance.bean.ClassBean;
import com.lorvavo.attendance.bean.MyAttendBean;
import com.lorvavo.attendance.bean.MyDayAttendBean;
import com.lorvavo.attendance.bean.StudentAttendBean;
import com.lorvavo.attendance.param.AttendCountParam;
import com.lorvavo.attendance.param.AttendDetailParam;
import com.lorvavo.attendance.param.MyAttendParam;
import com.lorvavo.attendance.param.MyDayAttendParam;
import com.lorvavo.attendance.param.StudentAttendParam;
import com.ys.jsst.pmis.commommodule.base.BaseBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Every path starts with a slash, so Retrofit resolves it from the host root of the configured
 * base URL and drops any path the base URL carries. No request goes out until the returned
 * Observable is subscribed.
 */
public interface HttpAttendModel {
    //我的考勤
    @POST("/mb/myClock/getMyClockinTime")
    public Observable<MyAttendBean> MyAttendList(@Body MyAttendParam body);

    //我的考勤详情(签到 签退)
    @POST("/mb/myClock/getMyAttendance")
    public Observable<MyDayAttendBean> MyDayAttend(@Body MyDayAttendParam body);

    //我的考勤统计
    @POST(value = "/mb/myClock/getMyAttendanceStatistics")
    public Observable<AttendCountBean> attendCount(@Body AttendCountParam attendCountParam);

    //班级考勤 班级列表
    @GET(value = "/mb/clock/getAllClassByCampusFkCode")
    public Observable<ClassBean> classList(@Query("userFkCode") String userFkCode, @Query("campusFkCode") String campusFkCode);

    //学生考勤情况
    @POST(value = "/mb/clock/selectClassStudentClockingIn")
    public Observable<StudentAttendBean> studentAttend(@Body StudentAttendParam studentAttendParam);

    //考勤班级 考勤详情统计
    @POST(value = "/mb/clock/getAllClasses")
    public Observable<AttendDetailBean> getAttendDetail(@Body AttendDetailParam attendDetailParam);

    //考勤提醒
    @GET(value = "/mb/clock/updateClockingClassInfor")
    public Observable<BaseBean> attendTips(@Query("time") String time, @Query("attRecordStudentFkCode") String attRecordStudentFkCode);
}
