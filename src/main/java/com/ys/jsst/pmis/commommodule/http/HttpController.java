package com.ys.jsst.pmis.commommodule.http;

import com.lorvavo.application.AppContext;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a Retrofit request off the main thread and reports it to an OnRequestListener on the main
 * thread: no network (and no request), loading shown, then the reply under requestCode or the
 * error's message, loading hidden.
 */
public class HttpController {
    private static final String TAG = "HttpController";
    private static final String CODE_OK = "OK";
    private static HttpController sInstance;

    public static synchronized HttpController getIntance() {
        if (sInstance == null) {
            sInstance = new HttpController();
        }
        return sInstance;
    }

    private static final OnRequestListener<Object> NO_LISTENER = new OnRequestListener<Object>() {
        @Override
        public void onShowLoading() {
        }

        @Override
        public void onHideLoading() {
        }

        @Override
        public void onNoNetwork() {
        }

        @Override
        public void onSuccessAndUpdateUI(int requestCode, Object response) {
        }

        @Override
        public void onError(String code) {
        }
    };

    public void httpT(Observable observable, int requestCode, OnRequestListener listener) {
        request(observable, requestCode, listener, false, false);
    }

    /**
     * Like httpT for replies that are a BaseBean: one whose code is not "OK" goes to onError
     * with its msg, and is also shown as a toast when showErrorToast.
     */
    public void httpTWithBaseBean(Observable observable, int requestCode, OnRequestListener listener, boolean showErrorToast) {
        request(observable, requestCode, listener, true, showErrorToast);
    }

    @SuppressWarnings("unchecked")
    private void request(Observable<Object> observable, final int requestCode, OnRequestListener<Object> given,
                             final boolean checkCode, final boolean showErrorToast) {
        // Callers that don't need the answer (LatelyPresenter) pass no listener.
        final OnRequestListener<Object> listener = given != null ? given : NO_LISTENER;
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            listener.onNoNetwork();
            return;
        }
        listener.onShowLoading();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(TAG, e);
                        listener.onHideLoading();
                        listener.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Object response) {
                        listener.onHideLoading();
                        if (checkCode && response instanceof BaseBean && !CODE_OK.equals(((BaseBean) response).getCode())) {
                            String msg = ((BaseBean) response).getMsg();
                            if (showErrorToast) {
                                ToastUtil.showShortToast(AppContext.getmAppContext(), msg);
                            }
                            listener.onError(msg);
                            return;
                        }
                        listener.onSuccessAndUpdateUI(requestCode, response);
                    }
                });
    }
}
