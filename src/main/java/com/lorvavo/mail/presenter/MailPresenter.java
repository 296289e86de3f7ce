/*
 * Loads the full mail list for MailContract views. getAllMail checks connectivity and reports
 * NoNetwork when offline. Otherwise it sends the HttpModel getAllMail request on the IO scheduler
 * and delivers either showAllMail or showError on the Android main thread. The subscription is
 * registered with the RxPresenter base through addSubscrebe.
 */
package com.lorvavo.mail.presenter;

import com.lorvavo.application.AppContext;
import com.lorvavo.mail.model.HttpModel;
import com.lorvavo.mail.param.AllMailParam;
import com.lorvavo.mail.ui.contract.MailContract;
import com.ys.jsst.pmis.commommodule.base.RxPresenter;
import com.ys.jsst.pmis.commommodule.bean.MailListBean;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MailPresenter extends RxPresenter<MailContract.View> implements MailContract.Presenter<MailContract.View> {


    @Override
    public void getAllMail(AllMailParam allMailParam) {
        // The offline check runs before the request is built, so an offline call costs no network
        // work and sends nothing later.
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class)
                    .getAllMail(allMailParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MailListBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error is logged, then reduced to showError without the
                            // Throwable.
                            LogUtil.e("onError", e);
                            if (mView != null) {
                                mView.showError();
                            }
                        }

                        @Override
                        public void onNext(MailListBean mailListBean) {
                            // mView can be null when the response arrives, hence the check before
                            // showAllMail.
                            if (mView != null) {
                                mView.showAllMail(mailListBean);
                            }
                        }
                    });
            // The subscription is kept only by the base class after this call returns.
            addSubscrebe(rxSubscription);
        }
    }
}
