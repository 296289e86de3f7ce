/*
 * Declares the Retrofit endpoints of the personal-centre screens, each mapping one relative path
 * onto the base URL of whichever Retrofit instance builds the proxy, which MyPresenter does
 * through ApiManager or AppApiManager. Every method returns an RxJava 1 Observable, so nothing is
 * sent until the Observable is subscribed. POST methods send their parameter object as the request
 * body through that instance's converter, and GET methods pass their argument as a query
 * parameter.
 */
package com.lorvavo.people.reading.my.http;

import com.bean.AppUpdateBean;
import com.bean.AppUpdateParam;
import com.lorvavo.people.reading.my.bean.GiveAdviceBean;
import com.lorvavo.people.reading.my.bean.UpdateAppBean;
import com.lorvavo.people.reading.my.bean.UpdatePhoneBean;
import com.lorvavo.people.reading.my.bean.UptateDataBean;
import com.lorvavo.people.reading.my.param.MyParam;
import com.lorvavo.people.reading.my.param.UpdataPhoneParam;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.ClassAndSubjectsBean;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.bean.ModifyBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface MyHttpModel {

    @POST("get_lastest_version") // 获取最新版本
    Observable<AppUpdateBean> getUpdateApp(@Body AppUpdateParam param);

    @POST("login/updatePwdByPhone")
    Observable<ModifyBean> updatePwdByPhone(@Body MyParam param);


    @POST("personal/send_suggest")
    Observable<GiveAdviceBean> send_suggest(@Body MyParam param);

    @GET("rg/mb/process/getWorkerTeaching") // 获取任课老师列表
    Observable<BaseBean<List<ClassAndSubjectsBean>>> getWorkerTeaching(@Query("FK_CODE") String fk_code);




    @POST("img/upload") // 图片上传
    Observable<ModifyBean> uploadImg(@Body MultipartBody requestBody);

    @GET("mb/my/class") // 获取班级列表
    Observable<BaseBean<List<LoginClassBeanBoBean>>> myClass(@Query("userFkCode") String userFkCode);


    @GET("common/logout") // 退出登录
    Observable<BaseBean<String>> logout();


    @POST("mb/PersonalInformation/updateUserInfo")  // 更新出生年月和性别
    Observable<UptateDataBean> updateUserInfo(@Body MyParam myParam);



    @POST("personal/get_lasted_app") // 获取最新版本
    Observable<UpdateAppBean> get_lasted_app(@Body MyParam param);

    @POST("personal/modify")
    Observable<UptateDataBean> modify(@Body MyParam param);

    @POST("personal/modify_head") // 修改头像
    Observable<UptateDataBean> modify_head(@Body MyParam param);

    @POST("personal/modify_head") // 修改头像
    Observable<UpdatePhoneBean> modify_head(@Body UpdataPhoneParam param);

    @POST("mb/PersonalInformation/modify_head") // 修改头像
    Observable<UptateDataBean> new_modify_head(@Body MyParam param);

}
