/*
 * Declares the timetable service's HTTP endpoints as a Retrofit interface. Each method returns an
 * RxJava Observable of a BaseBean that wraps the response payload. GET methods send their map as
 * query pairs through QueryMap, while POST methods send their argument as the request body through
 * the configured converter. TimetableHttpPresenter creates the implementation from the shared
 * Retrofit instance and subscribes to these Observables through HttpController.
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

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface TimetableHttp {

    /**
     * Returns a list of campuses; each entry in the map becomes one query string pair.
     */
    @GET("/AppCsTimetable/select/getTeCampus")
    Observable<BaseBean<List<NetCampusBean>>> getTeCampus(@QueryMap HashMap<String, String> stringStringHashMap);

    @POST("/AppCsTimetable/select/getTreeFind")
    Observable<BaseBean<NetObjectBean>> getTreeFind(@Body HashMap<String, String> stringStringHashMap);

    /**
     * Unlike the other body calls, this one takes SwitchObjectFragment's NetParam type instead of
     * a string map.
     */
    @POST("/AppCsTimetable/select/getTree")
    Observable<BaseBean<NetObjectBean>> getTree(@Body SwitchObjectFragment.NetParam stringStringHashMap);

    /**
     * This call and the five table calls after it share the NetTimetableBean response type and
     * differ only in path.
     */
    @POST("/AppCsTimetable/select/adminTable")
    Observable<BaseBean<NetTimetableBean>> adminTable(@Body HashMap<String, String> stringStringHashMap);

    @POST("/AppCsTimetable/select/goClassTable")
    Observable<BaseBean<NetTimetableBean>> goClassTable(@Body HashMap<String, String> stringStringHashMap);

    @POST("/AppCsTimetable/select/studentTable")
    Observable<BaseBean<NetTimetableBean>> studentTable(@Body HashMap<String, String> stringStringHashMap);

    @POST("/AppCsTimetable/select/teacherTable")
    Observable<BaseBean<NetTimetableBean>> teacherTable(@Body HashMap<String, String> stringStringHashMap);

    @POST("/AppCsTimetable/select/classroomTable")
    Observable<BaseBean<NetTimetableBean>> classroomTable(@Body HashMap<String, String> stringStringHashMap);

    @POST("/AppCsTimetable/select/totalTable")
    Observable<BaseBean<NetTimetableBean>> totalTable(@Body HashMap<String, String> stringStringHashMap);

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root, unlike the other paths here.
     */
    @GET("pc/basic-tool/api/get-school-infor-schedule")
    Observable<BaseBean<List<NewTimetableScheduleBean>>> basicScheduleBySchoolFkCode(@QueryMap HashMap<String, String> stringStringHashMap);

    /**
     * Returns the list of terms for a school; the presenter fills in schoolFkCode itself.
     */
    @GET("/adjc/statistics/schoolYearForTerm")
    Observable<BaseBean<List<TimetableTermBean>>> schoolYearForTerm(@QueryMap HashMap<String, String> stringStringHashMap);

    @GET("/AppCsTimetable/select/basicSchedule")
    Observable<BaseBean<TimetableScheduleBean>> basicSchedule(@QueryMap HashMap<String, String> stringStringHashMap);

    //获取权限
    @GET("/rg/mb/process/selectPermissionForUser")
    Observable<BaseBean<List<UserResourcesBean>>> selectPermissionForUser(@QueryMap HashMap<String, String> params);
}
