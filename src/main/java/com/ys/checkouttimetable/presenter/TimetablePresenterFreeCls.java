/*
 * Loads one week's timetable for a selected class through TimetableHttpPresenter.goClassTable and
 * hands the response to the shared listener in TimetablePresenterBase. The base class calls
 * afterFirstLoad after the section layout loads. Later week changes and object switches resend the
 * request with the code held in goClassFkCode. While no class is chosen, the request is narrowed
 * only by the first saved campus and carries no user code.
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

public class TimetablePresenterFreeCls extends TimetablePresenterBase {
    /**
     * Empty until afterSwitchObject stores the chosen class's code.
     */
    private String goClassFkCode = "";

    public TimetablePresenterFreeCls(TimetableActivity activity) {
        super(TAG_CLASS_FREE,activity);
    }

    @Override
    public void afterFirstLoad(long startTime, long endTime) {
        // true skips showDialog, because the first-load path already shows the dialog.
        getGoClassTimetableBean(startTime,endTime,goClassFkCode,true);
    }

    private void getGoClassTimetableBean(long startTime,long endTime,String workerFkCode){
        getGoClassTimetableBean(startTime,endTime,workerFkCode,false);
    }

    private void getGoClassTimetableBean(long startTime,long endTime,String workerFkCode,boolean isFirstLoad){
        // Set before sending because the shared listener reads startTime to date the grid columns
        // and the header.
        this.startTime = startTime;
        if(!isFirstLoad) {
            timetableActivity.showDialog();
        }
        try {
            HashMap<String, String> param = new HashMap<>();
            // This request uses the passed parameter, and every caller in this class passes
            // goClassFkCode.
            param.put("go_class_fk_code", workerFkCode);
            param.put("start_time", DateTimeUtils.longToString(startTime,"yyyy-MM-dd"));
            param.put("end_time", DateTimeUtils.longToString(endTime,"yyyy-MM-dd"));
            param.put("school_fk_code", SharedPreferenceUtils.getShoolFkCode());
            param.put("dou_status", "");

            List<LoginBeanV2.DataBean.CampusDtoListBean> campusDtoListBeans = SharedPreferenceUtils.getCampus();
            // The campus is added only when no class is chosen and the saved campus list is
            // non-empty.
            if(StringUtils.isEmpty(goClassFkCode)&&!ListUtil.isEmpty(campusDtoListBeans)) {
                param.put("campus_fk_code",campusDtoListBeans.get(0).getCampusFkCode());
            }
            TimetableHttpPresenter.goClassTable(param, mOnRequestListener);
        } catch (ParseException e) {
            // If date formatting throws a ParseException, only the stack trace is printed and no
            // request goes out.
            e.printStackTrace();
        }
    }

    @Override
    public void switchTime(long startTime, long endTime) {
        getGoClassTimetableBean(startTime,endTime,goClassFkCode);
    }

    @Override
    public void returnToThisWeek() {
        // Builds the current Monday-to-Sunday range itself and keeps the selected class.
        getGoClassTimetableBean(DateTimeUtils.getCurrentTimeMonday(),DateTimeUtils.getCurrentTimeSunday(),goClassFkCode);
    }

    @Override
    public void afterSwitchObject(NetObjectBean.VosBean vosBean,long startTime, long endTime) {
        // Saved so that later switchTime and returnToThisWeek calls load the same class.
        goClassFkCode = vosBean.getFk_code();
        getGoClassTimetableBean(startTime,endTime,goClassFkCode);
    }
}
