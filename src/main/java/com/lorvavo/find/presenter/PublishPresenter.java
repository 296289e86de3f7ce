/*
 * Publishes a class dynamic. sendClass checks connectivity, sends the parameter through the
 * HttpModel Retrofit service and forwards the server's reply or failure to the attached publish
 * view. Each call starts its own request, and its subscription is handed to the RxPresenter base.
 */
package com.lorvavo.find.presenter;

import com.lorvavo.application.AppContext;
import com.lorvavo.find.bean.SendClassBean;
import com.lorvavo.find.model.HttpModel;
import com.lorvavo.find.param.SendDynParam;
import com.lorvavo.find.ui.contract.PublishContract;
import com.ys.jsst.pmis.commommodule.base.RxPresenter;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublishPresenter  extends RxPresenter<PublishContract.View> implements PublishContract.Presenter<PublishContract.View> {
    @Override
    public void sendClass(SendDynParam param) {
        // When offline, no request is built at all, and the view receives only NoNetwork for this
        // call.
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
            return;
        }
        // The request runs on the IO scheduler while every callback below is delivered on the
        // Android main thread, so the view may update widgets directly.
        Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class).sendClass(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SendClassBean>() {
                    // Completion is ignored, so the view must clear its loading state in
                    // showSendClass or showError.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("onError", e);
                        if (mView != null) {
                            mView.showError();
                        }
                    }

                    @Override
                    public void onNext(SendClassBean bean) {
                        if (mView != null) {
                            mView.showSendClass(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
