/*
 * Retrofit service declaring the backend calls used by AppPresenter. Each method POSTs its param
 * object as the request body and returns an RxJava 1 Observable that HttpController subscribes to.
 * The host comes from whichever Retrofit instance creates the service; AppPresenter uses two
 * different instances.
 */
package com.lorvavo.education.school.ys.ui.model.http;

import com.bean.AppUpdateBean;
import com.bean.AppUpdateParam;
import com.bean.DicValueBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.AppListBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.GetAppListParam;
import com.lorvavo.education.school.cloud.homepage.param.MqttRegisterParam;
import com.lorvavo.education.school.ys.ui.param.DicValueParam;
import com.lorvavo.education.school.ys.ui.param.UpdateBean;
import com.lorvavo.education.school.ys.ui.param.UpdateParam;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface HttpAppModel {
    /**
     * 获取值
     *
     * @param param
     * @return
     */
    @POST("/sys/dadicary/getDicValue")
    Observable<DicValueBean> getDicValue(@Body DicValueParam param);

    @POST("mb/adihition/getWorkerAdihition")
    Observable<AppListBean> getAppList(@Body GetAppListParam param);

    /**
     * 更新app
     */
    @POST("get_lastest_version")
    Observable<AppUpdateBean> getUpdateApp(@Body AppUpdateParam param);

    /**
     * 获取最新版本
     */
    @POST("personal/get_lasted_app")
    Observable<UpdateBean> get_latest_app(@Body UpdateParam param);

    /**
     * Reuses the UpdateParam/UpdateBean pair from the version check for a different endpoint.
     */
    @POST("mb/PersonalInformation/selectWorkerInfo")
    Observable<UpdateBean> selectWorkerInfo(@Body UpdateParam param);

    /**
     * Body is the MQTT registration built in AppPresenter.registerMqtt.
     */
    @POST("Push/Register")
    Observable<UpdateBean> registerMqtt(@Body MqttRegisterParam param);

}
