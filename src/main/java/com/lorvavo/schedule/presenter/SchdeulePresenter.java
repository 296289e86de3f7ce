/*
 * Wraps each schedule endpoint in a static call that takes a param bean and a listener. Every
 * method takes the same two steps. First it creates the HttpScheduleModel proxy from the shared
 * Retrofit instance and calls the endpoint to get an Observable. Then it passes that Observable,
 * the constant 1 and the listener to HttpController, which reports back through the listener.
 */
package com.lorvavo.schedule.presenter;

import com.lorvavo.schedule.bean.AllScheduleDateBean;
import com.lorvavo.schedule.bean.DeleteScheduleBean;
import com.lorvavo.schedule.bean.EditBean;
import com.lorvavo.schedule.bean.GetScheduleDetailBean;
import com.lorvavo.schedule.bean.GetScheduleListBean;
import com.lorvavo.schedule.bean.SendScheduleBean;
import com.lorvavo.schedule.model.HttpScheduleModel;
import com.lorvavo.schedule.param.AllScheduleDateParam;
import com.lorvavo.schedule.param.EditDateParam;
import com.lorvavo.schedule.param.GetScheduleDetailParam;
import com.lorvavo.schedule.param.GetScheduleListParam;
import com.lorvavo.schedule.param.SendScheduleParam;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.param.DeleteScheduleParam;

import rx.Observable;

/**
 * Holds no state, so callers use the static methods directly and never need an instance.
 */
public class SchdeulePresenter {

    //获取所有有日程的日期
    public static void getAllScheduleDate(AllScheduleDateParam param, OnRequestListener<AllScheduleDateBean> listener){
        // A new proxy is created on each call, and getting the Observable sends nothing, since a
        // Retrofit RxJava call starts only when subscribed.
        Observable observable = ApiManager.getsRetrofit().create(HttpScheduleModel.class).getScheduleDate(param);
        // The raw Observable drops the generic check, so nothing at compile time ties the
        // listener's bean type to the endpoint's response type; keep each pairing below matched.
        HttpController.getIntance().httpT(observable, 1, listener);
    }

    //根据日期获取列表
    public static void getScheduleList(GetScheduleListParam param, OnRequestListener<GetScheduleListBean> listener){
        Observable observable = ApiManager.getsRetrofit().create(HttpScheduleModel.class).getScheduleList(param);
        HttpController.getIntance().httpT(observable, 1, listener);
    }

    //    添加日程
    public static void sendSchedule(SendScheduleParam param, OnRequestListener<SendScheduleBean> listener){
        Observable observable = ApiManager.getsRetrofit().create(HttpScheduleModel.class).sendSchedule(param);
        HttpController.getIntance().httpT(observable, 1, listener);
    }
    //获取详情
    public static void getScheduleDetail(GetScheduleDetailParam param, OnRequestListener<GetScheduleDetailBean> listener){
        Observable observable = ApiManager.getsRetrofit().create(HttpScheduleModel.class).getScheduleDetail(param);
        HttpController.getIntance().httpT(observable, 1, listener);
    }
    //编辑
    public static void editSchedule(EditDateParam param, OnRequestListener<EditBean> listener){
        Observable observable = ApiManager.getsRetrofit().create(HttpScheduleModel.class).editSchedule(param);
        HttpController.getIntance().httpT(observable, 1, listener);
    }
    //删除
    public static void deleteSchedule(DeleteScheduleParam param, OnRequestListener<DeleteScheduleBean> listener){
        // DeleteScheduleParam comes from the common module's param package, unlike the other param
        // types here.
        Observable observable = ApiManager.getsRetrofit().create(HttpScheduleModel.class).deleteSchedule(param);
        HttpController.getIntance().httpT(observable, 1, listener);
    }

}
