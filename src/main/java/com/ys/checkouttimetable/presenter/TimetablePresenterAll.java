/*
 * Loads the combined class timetable for one week and passes the response to the shared listener
 * in TimetablePresenterBase, which fills the grid. The base class calls afterFirstLoad once the
 * school's section layout is known. After that, week navigation and object switching call
 * switchTime, returnToThisWeek or afterSwitchObject, and all three reuse the class code held in
 * classFkCode. Until an object is chosen that code is empty, so the query is scoped to the current
 * user and the first campus instead.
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

public class TimetablePresenterAll extends TimetablePresenterBase {
    /**
     * Empty until afterSwitchObject sets it; while empty, the request carries worker_fk_code and
     * campus_fk_code instead of a specific class.
     */
    private String classFkCode = "";

    public TimetablePresenterAll(TimetableActivity activity) {
        super(TAG_ALL,activity);
    }

    @Override
    public void afterFirstLoad(long startTime, long endTime) {
        // true skips showDialog, because firstLoad or myTableFirstLoad already opened the dialog
        // before the schedule request.
        getAllTimetableBean(startTime,endTime,classFkCode,true);
    }

    private void getAllTimetableBean(long startTime,long endTime,String workerFkCode){
        getAllTimetableBean(startTime,endTime,workerFkCode,false);
    }

    private void getAllTimetableBean(long startTime,long endTime,String workerFkCode,boolean isFirstLoad){
        // Stored before the request because the shared listener reads startTime to show the week
        // range and to date each grid column.
        this.startTime = startTime;
        if(!isFirstLoad) {
            timetableActivity.showDialog();
        }
        try {
            HashMap<String, String> param = new HashMap<>();
            param.put("class_fk_code", classFkCode);
            param.put("start_time", DateTimeUtils.longToString(startTime,"yyyy-MM-dd"));
            param.put("end_time", DateTimeUtils.longToString(endTime,"yyyy-MM-dd"));
            param.put("school_fk_code", SharedPreferenceUtils.getShoolFkCode());
            param.put("dou_status", "");
            param.put("school_stage",SharedPreferenceUtils.getSchoolStages());
            // With no class chosen, the query is scoped by the logged-in user's code, plus the
            // first campus when the saved campus list is non-empty.
            if(StringUtils.isEmpty(classFkCode)) {
                param.put("worker_fk_code", SharedPreferenceUtils.getUserCode());
                List<LoginBeanV2.DataBean.CampusDtoListBean> campusDtoListBeans = SharedPreferenceUtils.getCampus();
                if(!ListUtil.isEmpty(campusDtoListBeans)) {
                    param.put("campus_fk_code", campusDtoListBeans.get(0).getCampusFkCode());
                }
            }

            TimetableHttpPresenter.totalTable(param, mOnRequestListener);
        } catch (ParseException e) {
            // If date formatting throws a ParseException, only the stack trace is printed and no
            // request is sent.
            e.printStackTrace();
        }
    }

    @Override
    public void switchTime(long startTime, long endTime) {
        getAllTimetableBean(startTime,endTime,classFkCode);
    }

    @Override
    public void returnToThisWeek() {
        // Builds the current Monday-to-Sunday range itself and keeps the selected class.
        getAllTimetableBean(DateTimeUtils.getCurrentTimeMonday(),DateTimeUtils.getCurrentTimeSunday(),classFkCode);
    }

    @Override
    public void afterSwitchObject(NetObjectBean.VosBean vosBean,long startTime, long endTime) {
        // Saved so that later week switches and returnToThisWeek query the same class.
        classFkCode = vosBean.getFk_code();
        getAllTimetableBean(startTime,endTime,classFkCode);
    }
}
