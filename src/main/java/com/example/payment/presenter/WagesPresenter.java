/*
 * Builds request bodies for the three wage endpoints and sends them through the shared HTTP
 * controller, which reports back to the caller's listener. Each public method fills a string map
 * with the user code read from shared preferences, plus the month and the school code where that
 * endpoint takes them. It then passes the Retrofit observable to getData. getData always uses
 * request type 1 and the controller's BaseBean handler.
 */
package com.example.payment.presenter;

import com.example.payment.bean.PastWageDetail;
import com.example.payment.bean.WageDetail;
import com.example.payment.bean.WelfareDetail;
import com.example.payment.http.WagesHttp;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class WagesPresenter {

    /**
     * Created once when the class loads, so ApiManager's Retrofit instance must be ready before
     * any method here is first called.
     */
    private static WagesHttp wagesHttp = ApiManager.getsRetrofit().create(WagesHttp.class);

    public static void getWageByMonth(String wagesin, OnRequestListener<BaseBean<List<WageDetail>>> listener){
        HashMap<String, String> map = new HashMap<>();
        map.put("wagesin",wagesin);
        map.put("schoolFkCode", SharedPreferenceUtils.getShoolFkCode());
        map.put("userFkCode",SharedPreferenceUtils.getUserCode());
        getData(wagesHttp.getWageByMonth(map), listener);
    }

    public static void getWelfaleByMonth(String wagesin, OnRequestListener<BaseBean<List<WelfareDetail>>> listener){
        HashMap<String, String> map = new HashMap<>();
        map.put("wagesin",wagesin);
        // Unlike the wage request, the welfare body carries no school code.
        map.put("userFkCode",SharedPreferenceUtils.getUserCode());
        getData(wagesHttp.getWelfaleByMonth(map), listener);
    }

    public static void getPastWageDetails(OnRequestListener<BaseBean<List<PastWageDetail>>> listener){
        HashMap<String, String> map = new HashMap<>();
        // History takes no month: the server gets only the school and user codes.
        map.put("schoolFkCode",SharedPreferenceUtils.getShoolFkCode());
        map.put("userFkCode",SharedPreferenceUtils.getUserCode());
        getData(wagesHttp.getPastWageDetails(map), listener);
    }

    private static <T> void getData(Observable<T> observable, OnRequestListener<T> listener) {
        getData(observable, 1, listener);
    }

    private static <T> void getData(Observable<T> observable, int requestType, OnRequestListener<T> listener) {
        // The requestType and the final true flag are passed through unchanged; what they do is
        // decided inside HttpController.
        HttpController.getIntance().httpTWithBaseBean(observable, requestType, listener, true);
    }
}
