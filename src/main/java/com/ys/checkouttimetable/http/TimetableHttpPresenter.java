/*
 * Wraps each TimetableHttp call in a static method that builds the request Observable and hands it
 * to HttpController, which reports the outcome to the caller's OnRequestListener. Most methods
 * pass the caller's parameters straight through. selectPermissionForUser,
 * basicScheduleBySchoolFkCode and schoolYearForTerm instead build their parameters from values
 * stored in SharedPreferenceUtils, so the user or school code must be saved before they are
 * called. Every public method sends api code 1 and the true flag to httpTWithBaseBean.
 */
package com.ys.checkouttimetable.http;

import com.bean.NetCampusBean;
import com.ys.checkouttimetable.bean.NetObjectBean;
import com.ys.checkouttimetable.bean.NetTimetableBean;
import com.ys.checkouttimetable.bean.NewTimetableScheduleBean;
import com.ys.checkouttimetable.bean.TimetableScheduleBean;
import com.ys.checkouttimetable.bean.TimetableTermBean;
import com.ys.checkouttimetable.ui.fragment.SwitchObjectFragment;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.UserResourcesBean;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class TimetableHttpPresenter {

    /**
     * One proxy, built when the class loads from ApiManager's Retrofit instance, is shared by
     * every method except selectPermissionForUser.
     */
    private static TimetableHttp timetableP= ApiManager.getsRetrofit().create(TimetableHttp.class);;

    public static void selectPermissionForUser(OnRequestListener<BaseBean<List<UserResourcesBean>>> onRequestListener) {
        HashMap<String, String> params = new HashMap<>();
        // Asks for the stored user's permissions on the resource named by this fixed string.
        params.put("resourceName", "课表查询");
        params.put("userFkCode", SharedPreferenceUtils.getUserCode());
        // Builds a fresh proxy instead of using timetableP; otherwise the request is sent the same
        // way as in getData.
        HttpController.getIntance().httpTWithBaseBean(
                ApiManager.getsRetrofit().create(TimetableHttp.class)
                        .selectPermissionForUser(params), 1, onRequestListener, true);
    }


    public static void getTeCampus(HashMap<String, String> stringStringHashMap, OnRequestListener<BaseBean<List<NetCampusBean>>> onRequestListener) {
        // The map is passed as-is; its keys become query parameters for this GET.
        getData(timetableP.getTeCampus(stringStringHashMap),onRequestListener);

    }



    public static void getTreeFind(HashMap<String, String> stringStringHashMap, OnRequestListener<BaseBean<NetObjectBean>> onRequestListener) {
        getData(timetableP.getTreeFind(stringStringHashMap), onRequestListener);

    }

    /**
     * The body is the fragment's NetParam object rather than a map.
     */
    public static void getTree(SwitchObjectFragment.NetParam stringStringHashMap, OnRequestListener<BaseBean<NetObjectBean>> onRequestListener) {
        getData(timetableP.getTree(stringStringHashMap), onRequestListener);

    }

    /**
     * adminTable through totalTable differ only in endpoint; each forwards the map unchanged and
     * delivers a NetTimetableBean.
     */
    public static void adminTable(HashMap<String, String> stringStringHashMap, OnRequestListener<BaseBean<NetTimetableBean>> onRequestListener) {
        getData(timetableP.adminTable(stringStringHashMap), onRequestListener);

    }

    public static void goClassTable(HashMap<String, String> stringStringHashMap, OnRequestListener<BaseBean<NetTimetableBean>> onRequestListener) {
        getData(timetableP.goClassTable(stringStringHashMap), onRequestListener);

    }

    public static void studentTable(HashMap<String, String> stringStringHashMap, OnRequestListener<BaseBean<NetTimetableBean>> onRequestListener) {
        getData(timetableP.studentTable(stringStringHashMap), onRequestListener);

    }

    public static void teacherTable(HashMap<String, String> stringStringHashMap, OnRequestListener<BaseBean<NetTimetableBean>> onRequestListener) {
        getData(timetableP.teacherTable(stringStringHashMap), onRequestListener);

    }

    public static void classroomTable(HashMap<String, String> stringStringHashMap, OnRequestListener<BaseBean<NetTimetableBean>> onRequestListener) {
        getData(timetableP.classroomTable(stringStringHashMap), onRequestListener);

    }

    public static void totalTable(HashMap<String, String> stringStringHashMap, OnRequestListener<BaseBean<NetTimetableBean>> onRequestListener) {
        getData(timetableP.totalTable(stringStringHashMap), onRequestListener);
    }

    public static void basicSchedule(HashMap<String, String> stringStringHashMap, OnRequestListener<BaseBean<TimetableScheduleBean>> onRequestListener) {
        // Takes caller parameters, unlike basicScheduleBySchoolFkCode below, which reads the
        // school code itself.
        getData(timetableP.basicSchedule(stringStringHashMap), onRequestListener);
    }

    public static void basicScheduleBySchoolFkCode(OnRequestListener<BaseBean<List<NewTimetableScheduleBean>>> onRequestListener) {
        HashMap<String, String> params = new HashMap<>();
        // The key is snake_case school_fkcode here but schoolFkCode in schoolYearForTerm, so the
        // two endpoints are sent different parameter names for the same stored value.
        params.put("school_fkcode", SharedPreferenceUtils.getShoolFkCode());
        getData( timetableP.basicScheduleBySchoolFkCode(params), onRequestListener);
    }

    public static void schoolYearForTerm(OnRequestListener<BaseBean<List<TimetableTermBean>>> onRequestListener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("schoolFkCode", SharedPreferenceUtils.getShoolFkCode());
        getData(timetableP.schoolYearForTerm(params), onRequestListener);
    }

    /**
     * Shared path for the pass-through methods. Api code 1 and the true flag are fixed, and the
     * listener is typed to the Observable's element T, so it receives the same wrapped BaseBean.
     */
    private static <T> void getData(Observable<T> observable, OnRequestListener<T> onRequestListener) {
        HttpController.getIntance().httpTWithBaseBean(observable, 1, onRequestListener, true);
    }

    /**
     * Variant that lets the caller choose the api code passed to httpTWithBaseBean; the true flag
     * stays fixed.
     */
    private static <T> void getData(Observable<T> observable,int apiCode, OnRequestListener<T> onRequestListener) {
        HttpController.getIntance().httpTWithBaseBean(observable, apiCode, onRequestListener, true);
    }

}
