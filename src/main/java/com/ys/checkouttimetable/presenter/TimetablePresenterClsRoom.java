/*
 * Loads one week's classroom timetable through TimetableHttpPresenter.classroomTable and relies on
 * the shared listener in TimetablePresenterBase to draw the grid. The base class calls
 * afterFirstLoad once the section layout is known. After that, switchTime, returnToThisWeek and
 * afterSwitchObject repeat the request with the classroom code held in clsRoomFkCode. The week
 * range is sent as the front_time_slot and after_time_slot dates, and with no classroom chosen the
 * query falls back to the user's code and first campus.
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

public class TimetablePresenterClsRoom extends TimetablePresenterBase {

    /**
     * Empty until afterSwitchObject sets it; while empty, the request is scoped by user and campus
     * instead of by classroom.
     */
    private String clsRoomFkCode = "";

    public TimetablePresenterClsRoom(TimetableActivity timetableActivity) {
        super(TAG_CLASS_ROOM,timetableActivity);
    }

    @Override
    public void afterFirstLoad(long startTime, long endTime) {
        // true skips showDialog, because the base class's first-load path already opened the
        // dialog.
        getClsRoomTimetableBean(startTime,endTime,clsRoomFkCode,true);
    }

    private void getClsRoomTimetableBean(long startTime,long endTime,String workerFkCode){
        getClsRoomTimetableBean(startTime,endTime,workerFkCode,false);
    }

    private void getClsRoomTimetableBean(long startTime,long endTime,String workerFkCode,boolean isFirstLoad){
        // Stored before the request because the shared listener uses it for the header dates and
        // the column dates.
        this.startTime = startTime;
        if(!isFirstLoad) {
            timetableActivity.showDialog();
        }
        try {
            HashMap<String, String> param = new HashMap<>();
            param.put("classroom_fk_code", clsRoomFkCode);
            param.put("front_time_slot", DateTimeUtils.longToString(startTime,"yyyy-MM-dd"));
            param.put("after_time_slot", DateTimeUtils.longToString(endTime,"yyyy-MM-dd"));
            param.put("school_fk_code", SharedPreferenceUtils.getShoolFkCode());
            param.put("dou_status", "");
            // With no classroom chosen, sends the logged-in user's code, plus the first saved
            // campus when the campus list is non-empty.
            if(StringUtils.isEmpty(clsRoomFkCode)) {
                param.put("worker_fk_code", SharedPreferenceUtils.getUserCode());
                List<LoginBeanV2.DataBean.CampusDtoListBean> campusDtoListBeans = SharedPreferenceUtils.getCampus();
                if(!ListUtil.isEmpty(campusDtoListBeans)) {
                    param.put("campus_fk_code", campusDtoListBeans.get(0).getCampusFkCode());
                }
            }
            TimetableHttpPresenter.classroomTable(param, mOnRequestListener);
        } catch (ParseException e) {
            // If date formatting throws a ParseException, only the stack trace is printed and no
            // request is sent.
            e.printStackTrace();
        }
    }

    @Override
    public void switchTime(long startTime, long endTime) {
        getClsRoomTimetableBean(startTime,endTime,clsRoomFkCode);
    }

    @Override
    public void returnToThisWeek() {
        // Builds the current Monday-to-Sunday range itself and keeps the selected classroom.
        getClsRoomTimetableBean(DateTimeUtils.getCurrentTimeMonday(),DateTimeUtils.getCurrentTimeSunday(),clsRoomFkCode);
    }

    @Override
    public void afterSwitchObject(NetObjectBean.VosBean vosBean,long startTime, long endTime) {
        // Saved so that later week switches reuse this classroom.
        clsRoomFkCode = vosBean.getFk_code();
        getClsRoomTimetableBean(startTime,endTime, clsRoomFkCode);
    }
}
