/*
 * Turns each attendance request into one call. Each method builds an HttpAttendModel proxy from
 * the shared Retrofit instance and calls the matching endpoint method to get an Observable. It
 * then passes that Observable, with the caller's listener, to the HttpController singleton. Every
 * method is static and stateless, and all seven pass the same literal 1 as the middle argument of
 * httpT.
 */
package com.lorvavo.attendance.presenter;

import com.lorvavo.attendance.bean.AttendCountBean;
import com.lorvavo.attendance.bean.AttendDetailBean;
import com.lorvavo.attendance.bean.ClassBean;
import com.lorvavo.attendance.bean.MyAttendBean;
import com.lorvavo.attendance.bean.MyDayAttendBean;
import com.lorvavo.attendance.bean.StudentAttendBean;
import com.lorvavo.attendance.model.HttpAttendModel;
import com.lorvavo.attendance.param.AttendCountParam;
import com.lorvavo.attendance.param.AttendDetailParam;
import com.lorvavo.attendance.param.MyAttendParam;
import com.lorvavo.attendance.param.MyDayAttendParam;
import com.lorvavo.attendance.param.StudentAttendParam;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;

/**
 * Holds no instance state, so callers use the static methods directly and get results only through
 * the OnRequestListener they pass.
 */
public class AttendPresenter {
    //我的考勤
    public static void myAttendList(MyAttendParam param, OnRequestListener<MyAttendBean> listener) {
        // Retrofit's create builds a new proxy on each call and nothing is cached between
        // requests, so this step repeats in every method.
        HttpAttendModel model = ApiManager.getsRetrofit().create(HttpAttendModel.class);
        // The listener's type parameter matches the endpoint's bean type, so the compiler keeps
        // each response paired with its own callback.
        HttpController.getIntance().httpT(model.MyAttendList(param), 1, listener);
    }

    //我的考勤 详情
    public static void myDayAttend(MyDayAttendParam param, OnRequestListener<MyDayAttendBean> listener) {
        HttpAttendModel model = ApiManager.getsRetrofit().create(HttpAttendModel.class);
        HttpController.getIntance().httpT(model.MyDayAttend(param), 1, listener);
    }

    //考勤统计
    public static void attendCount(AttendCountParam attendCountParam, OnRequestListener<AttendCountBean> listener) {
        HttpAttendModel model = ApiManager.getsRetrofit().create(HttpAttendModel.class);
        HttpController.getIntance().httpT(model.attendCount(attendCountParam), 1, listener);
    }

    //班级列表
    public static void classList(String userFkCode, String campusId, OnRequestListener<ClassBean> listener) {
        HttpAttendModel model = ApiManager.getsRetrofit().create(HttpAttendModel.class);
        // campusId is forwarded as the campusFkCode query value, and both codes travel as strings.
        HttpController.getIntance().httpT(model.classList(userFkCode, campusId), 1, listener);
    }

    //学生考勤情况
    public static void studentAttend(StudentAttendParam studentAttendParam, OnRequestListener<StudentAttendBean> listener) {
        HttpAttendModel model = ApiManager.getsRetrofit().create(HttpAttendModel.class);
        HttpController.getIntance().httpT(model.studentAttend(studentAttendParam), 1, listener);
    }

    //班级考勤 考勤详情统计
    public static void getAttendDetail(AttendDetailParam attendDetailParam, OnRequestListener<AttendDetailBean> listener) {
        HttpAttendModel model = ApiManager.getsRetrofit().create(HttpAttendModel.class);
        HttpController.getIntance().httpT(model.getAttendDetail(attendDetailParam), 1, listener);
    }

    //考勤提醒
    public static void attendTips(String time, String id, OnRequestListener<BaseBean> listener) {
        HttpAttendModel model = ApiManager.getsRetrofit().create(HttpAttendModel.class);
        // id is forwarded as the attRecordStudentFkCode query parameter.
        HttpController.getIntance().httpT(model.attendTips(time, id), 1, listener);
    }
}
