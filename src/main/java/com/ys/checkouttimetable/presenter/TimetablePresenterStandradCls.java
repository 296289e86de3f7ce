/*
 * Loads the administrative-class timetable for a date range. afterFirstLoad, switchTime,
 * returnToThisWeek and afterSwitchObject all lead to the four-argument loader. The loader stores
 * the start time in the inherited startTime field and builds a parameter map. It then hands the
 * map, with the inherited mOnRequestListener, to TimetableHttpPresenter.adminTable. The class code
 * stays empty until afterSwitchObject sets it; until then the request also carries the logged-in
 * user's code and a campus code.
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
 * 行政班课表
 */
public class TimetablePresenterStandradCls extends TimetablePresenterBase {
    /**
     * Starts empty, which makes the loader add the user and campus parameters; afterSwitchObject
     * replaces it with the chosen object's code.
     */
    private String classFkCode = "";

    public TimetablePresenterStandradCls(TimetableActivity timetableActivity) {
        super(TAG_CLASS_STRANARD, timetableActivity);
    }

    @Override
    public void afterFirstLoad(long startTime, long endTime) {
        // Passes true so the first load skips the loading dialog.
        getStandardTimetableBean(startTime, endTime, classFkCode, true);
    }

    /**
     * 获取班级课表
     */
    private void getStandardTimetableBean(long startTime, long endTime, String workerFkCode) {
        getStandardTimetableBean(startTime, endTime, workerFkCode, false);
    }

    /**
     * 获取班级课表
     */
    private void getStandardTimetableBean(long startTime, long endTime, String workerFkCode, boolean isFirstLoad) {
        // Set before the try block, so the field holds the latest requested start even when
        // building the map fails.
        this.startTime = startTime;
        if (!isFirstLoad) {
            timetableActivity.showDialog();
        }
        try {
            HashMap<String, String> param = new HashMap<>();
            // Read from the field. An empty code is still sent, as "".
            param.put("class_fk_code", classFkCode);
            param.put("start_time", DateTimeUtils.longToString(startTime, "yyyy-MM-dd"));
            param.put("end_time", DateTimeUtils.longToString(endTime, "yyyy-MM-dd"));
            param.put("school_fk_code", SharedPreferenceUtils.getShoolFkCode());
            param.put("dou_status", "");
            // With no class chosen (for example classFkCode ""), worker_fk_code and possibly
            // campus_fk_code are added next to the empty class_fk_code.
            if(StringUtils.isEmpty(classFkCode)){
                //未切换人员时，参数worker_fk_code
                param.put("worker_fk_code", SharedPreferenceUtils.getUserCode());
                List<LoginBeanV2.DataBean.CampusDtoListBean> campusDtoListBeans = SharedPreferenceUtils.getCampus();
                if(!ListUtil.isEmpty(campusDtoListBeans)){
                    // Only the first campus in the stored list is used. An empty list sends no
                    // campus_fk_code.
                    param.put("campus_fk_code", campusDtoListBeans.get(0).getCampusFkCode());
                }
            }
            TimetableHttpPresenter.adminTable(param, mOnRequestListener);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void switchTime(long startTime, long endTime) {
        getStandardTimetableBean(startTime, endTime, classFkCode);
    }

    @Override
    public void returnToThisWeek() {
        // Jumps to the current Monday–Sunday range and keeps the selected class.
        getStandardTimetableBean(DateTimeUtils.getCurrentTimeMonday(), DateTimeUtils.getCurrentTimeSunday(), classFkCode);
    }

    @Override
    public void afterSwitchObject(NetObjectBean.VosBean vosBean, long startTime, long endTime) {
        // The field must change before the reload because the loader reads the field, not the
        // argument.
        classFkCode = vosBean.getFk_code();
        getStandardTimetableBean(startTime, endTime, classFkCode);
    }
}
