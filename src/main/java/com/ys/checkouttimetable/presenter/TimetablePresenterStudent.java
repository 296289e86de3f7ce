/*
 * Loads a student's timetable for a date range. All four public entry points go through one
 * loader. The loader records the start time in the inherited startTime field and, except on the
 * first load, shows the activity's dialog. It then sends a parameter map through
 * TimetableHttpPresenter.studentTable, with results going to the inherited mOnRequestListener.
 * Until afterSwitchObject picks a student, the student code is empty and the request instead
 * identifies the logged-in user and the first stored campus.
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
 * 学生课表
 */
public class TimetablePresenterStudent extends
        TimetablePresenterBase {
    /**
     * An empty value means no student has been chosen yet; the loader then adds user and campus
     * parameters.
     */
    private String studentFkCode;

    public TimetablePresenterStudent(TimetableActivity timetableActivity){
        super(TAG_STUDENT, timetableActivity);
        studentFkCode = "";
    }

    @Override
    public void afterFirstLoad(long startTime, long endTime) {
        // true suppresses the loading dialog for the initial request.
        getStudentTimetableBean(startTime, endTime, studentFkCode, true);
    }

    /**
     * 获取课表
     */
    private void getStudentTimetableBean(long startTime, long endTime, String workerFkCode) {
        getStudentTimetableBean(startTime, endTime, workerFkCode, false);
    }

    /**
     * 获取课表
     */
    private void getStudentTimetableBean(long startTime, long endTime, String workerFkCode, boolean isFirstLoad) {
        // Assigned before the try, so it reflects the latest request even if building the
        // parameters throws.
        this.startTime = startTime;
        if (!isFirstLoad) {
            timetableActivity.showDialog();
        }
        try {
            HashMap<String, String> param = new HashMap<>();
            // Sent even when empty. The user-based parameters below are only an addition to it.
            param.put("student_fk_code", studentFkCode);
            param.put("start_time", DateTimeUtils.longToString(startTime, "yyyy-MM-dd"));
            param.put("end_time", DateTimeUtils.longToString(endTime, "yyyy-MM-dd"));
            param.put("school_fk_code", SharedPreferenceUtils.getShoolFkCode());
            param.put("dou_status", "");
            // For example, before any switch studentFkCode is "", so worker_fk_code is the user
            // code and campus_fk_code is the first campus, if any.
            if(StringUtils.isEmpty(studentFkCode)){
                //未切换人员时，参数worker_fk_code
                param.put("worker_fk_code", SharedPreferenceUtils.getUserCode());
                List<LoginBeanV2.DataBean.CampusDtoListBean> campusDtoListBeans = SharedPreferenceUtils.getCampus();
                if(!ListUtil.isEmpty(campusDtoListBeans)){
                    param.put("campus_fk_code", campusDtoListBeans.get(0).getCampusFkCode());
                }
            }
            TimetableHttpPresenter.studentTable(param, mOnRequestListener);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void switchTime(long startTime, long endTime) {
        getStudentTimetableBean(startTime, endTime, studentFkCode);
    }

    @Override
    public void returnToThisWeek() {
        // Reloads the current Monday–Sunday week for the same student.
        getStudentTimetableBean(DateTimeUtils.getCurrentTimeMonday(), DateTimeUtils.getCurrentTimeSunday(), studentFkCode);
    }

    @Override
    public void afterSwitchObject(NetObjectBean.VosBean vosBean, long startTime, long endTime) {
        // Updated before the call because the loader builds student_fk_code from this field.
        studentFkCode = vosBean.getFk_code();
        getStudentTimetableBean(startTime, endTime, studentFkCode);
    }
}
