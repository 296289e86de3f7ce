/*
 * Stateless static helper that sends the parent contacts POST. Each call builds a fresh
 * ParentNetApi proxy from the parent Retrofit instance, and the param object becomes the request
 * body.
 */
package com.lorvavo.education.school.cloud.apicloudmodule.net.presenter;

import com.lorvavo.education.school.cloud.apicloudmodule.net.api.ParentNetApi;
import com.lorvavo.education.school.cloud.apicloudmodule.net.bean.ParentContactsBean;
import com.lorvavo.education.school.cloud.apicloudmodule.net.param.RequestContactsParam;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;

import rx.Observable;

/**
 * <p>用于家长端发送请求
 */

public class ParentRequestNetPresenter {


    /**
     * <p>获取家长端所需要的通讯录
     */
    public static void requestParentContactsList(RequestContactsParam param, int requestCode, OnRequestListener<ParentContactsBean> callback) {
        // The proxy is not cached, so a new one is created on every call; the returned Observable
        // sends nothing until it is subscribed.
        Observable<ParentContactsBean> observable = ApiManager.getParentRetrofit().
                create(ParentNetApi.class).
                requestParentContactsList(param);
        // Subscription and delivery to callback are handled by HttpController, with requestCode
        // passed through unchanged.
        HttpController.getIntance().httpT(observable, requestCode, callback);
    }
}
