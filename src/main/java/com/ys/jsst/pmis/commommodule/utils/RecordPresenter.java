/*
 * Provides two ways to send speech for recognition and reports the outcome to an optional
 * OnRequestListener. The byte-array overload hands raw bytes to WebSocketUtil.sendMessage on an IO
 * thread; replies come through WebSocketUtil's own listener, and only a thrown error reaches
 * mListener. The map overload checks the network, shows loading, then posts through
 * ApiManager.httpRecordModel with fixed headers and a RecordBody built from data. The parsed
 * MarkBean is delivered on the main thread with code 1. mListener may be null, and every callback
 * checks it first.
 */
package com.ys.jsst.pmis.commommodule.utils;

import com.google.gson.Gson;
import com.lorvavo.application.BaseApplication;
import com.ys.jsst.pmis.commommodule.bean.MarkBean;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.http.RecordBody;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecordPresenter {

    /**
     * May be null; every use is guarded.
     */
    private OnRequestListener mListener;

    public RecordPresenter(OnRequestListener listener) {
        this.mListener = listener;
    }

    public void getRecognition(final byte[] messages) {
        // The subscriber is not signalled by this OnSubscribe, so the observer reacts only when
        // sendMessage throws, and that exception is routed to onError.
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                WebSocketUtil.sendMessage(messages);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mListener != null) {
                            // Falls back to a fixed network-error text when the throwable has no
                            // message.
                            mListener.onError(e.getMessage() == null ? "网络错误" : e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
    }


    public void getRecognition(Map<String, String> params, String data) {
        // Without a network connection, only onNoNetwork is called, and loading is never shown.
        if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
            if (mListener != null) {
                mListener.onNoNetwork();
            }
            return;
        }
        if (mListener != null) {
            mListener.onShowLoading();
        }

        // All header values are constants and do not come from params or the caller.
        Map<String, String> headers = new HashMap<>();
        headers.put("device-id", "yishuo");
        headers.put("content-id", "content-id");
        headers.put("age", "18");
        headers.put("area", "china");
        headers.put("transcript", "");
        headers.put("sex", String.valueOf(1));
        headers.put("Content-Type", "multipart/form-data; boundary=-------------------------acebdf13572468");

        ApiManager.httpRecordModel.getRecord(
                params
                , headers
                , new RecordBody(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MarkBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("onCompleted  :");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mListener != null) {
                            mListener.onError(e.getMessage() == null ? "网络错误" : e.getMessage());
                        }
                        // Logs the message as JSON text, so a null message prints as null.
                        LogUtil.e("onError  :" + new Gson().toJson(e.getMessage()));
                    }

                    @Override
                    public void onNext(MarkBean o) {
                        if (mListener != null) {
                            // Loading is hidden before the success callback, and the result is
                            // always reported with the fixed code 1.
                            mListener.onHideLoading();
                            mListener.onSuccessAndUpdateUI(1, o);
                            LogUtil.e("onNext  :" + new Gson().toJson(o));
                        }
                    }
                });
    }
}
