/*
 * Loads a teacher's timetable for a date range. The constructor optionally sets the worker code to
 * the logged-in user and takes the campus from the first stored campus. Each entry point then
 * calls one loader, which sends worker, date, school and campus parameters through
 * TimetableHttpPresenter.teacherTable. The "seleft" parameter is "0" while the worker field is
 * empty and "1" once it holds a code. setCampusFkcodeAndRefresh swaps the campus and reloads with
 * the current worker.
 */
package com.ys.checkouttimetable.presenter;

import com.bean.LoginBeanV2;
import com.ys.checkouttimetable.bean.NetObjectBean;
import com.ys.checkouttimetable.http.TimetableHttpPresenter;
import com.ys.checkouttimetable.ui.activity.TimetableActivity;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;

/**
 * 老师课表
 */
public class TimetablePresenterTeacher extends
        TimetablePresenterBase {
    /**
     * Empty unless myTable was true or an object was switched to; it decides the "seleft" value.
     */
    private String workerFkCode = "";
    /**
     * Taken from the first stored campus at construction; stays "" when none is stored.
     */
    private String campusFkcode = "";

    public TimetablePresenterTeacher(TimetableActivity timetableActivity, boolean myTable){
        super(TAG_TEACHER, timetableActivity);
        // With myTable true the worker starts as the user's own code, so the first request sends
        // seleft "1".
        if(myTable){
            workerFkCode = SharedPreferenceUtils.getUserCode();
        }
        List<LoginBeanV2.DataBean.CampusDtoListBean> campusDtoListBeans = SharedPreferenceUtils.getCampus();
        if(!ListUtil.isEmpty(campusDtoListBeans)){
            campusFkcode = campusDtoListBeans.get(0).getCampusFkCode();
        }
    }

    @Override
    public void afterFirstLoad(long startTime, long endTime) {
        getTeacherTimetableBean(startTime, endTime, workerFkCode, true);
    }

    /**
     * 获取老师课表
     */
    private void getTeacherTimetableBean(long startTime, long endTime, String workerFkCode) {
        getTeacherTimetableBean(startTime, endTime, workerFkCode, false);
    }

    /**
     * 获取老师课表
     */
    private void getTeacherTimetableBean(long startTime, long endTime, String workerFkCode, boolean isFirstLoad) {
        // Stored before the try so the inherited field tracks the latest requested start.
        this.startTime = startTime;
        if (!isFirstLoad) {
            timetableActivity.showDialog();
        }
        try {
            HashMap<String, String> param = new HashMap<>();
            // Every caller passes the workerFkCode field, so this argument and the check below see
            // the same value. An empty code falls back to the logged-in user's code.
            param.put("worker_fk_code", StringUtils.isEmpty(workerFkCode) ? SharedPreferenceUtils.getUserCode() : workerFkCode);
            param.put("start_time", DateTimeUtils.longToString(startTime, "yyyy-MM-dd"));
            param.put("end_time", DateTimeUtils.longToString(endTime, "yyyy-MM-dd"));
            param.put("school_fk_code", SharedPreferenceUtils.getShoolFkCode());
            param.put("dou_status", "");
            // Always sent, even as "" when no campus was found.
            param.put("campus_fk_code", campusFkcode);
            // For example, opened with myTable false and no switch: worker_fk_code is the user's
            // code and seleft is "0".
            if(StringUtils.isEmpty(this.workerFkCode)){
                param.put("seleft", "0");
            }else {
                param.put("seleft", "1");
            }
            TimetableHttpPresenter.teacherTable(param, mOnRequestListener);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void switchTime(long startTime, long endTime) {
        getTeacherTimetableBean(startTime, endTime, workerFkCode);
    }

    @Override
    public void returnToThisWeek() {
        getTeacherTimetableBean(DateTimeUtils.getCurrentTimeMonday(), DateTimeUtils.getCurrentTimeSunday(), workerFkCode);
    }

    @Override
    public void afterSwitchObject(NetObjectBean.VosBean vosBean, long startTime, long endTime) {
        // Set first because "seleft" is decided by this field.
        workerFkCode = vosBean.getFk_code();
        getTeacherTimetableBean(startTime, endTime, workerFkCode);
    }

    /**
     * 设置校区id并刷新课表
     */
    public void setCampusFkcodeAndRefresh(String campusFkcode, long startTime, long endTime) {
        // Stored before reloading so this and all later requests use the new campus.
        this.campusFkcode = campusFkcode;
        getTeacherTimetableBean(startTime, endTime, workerFkCode);
    }
}
