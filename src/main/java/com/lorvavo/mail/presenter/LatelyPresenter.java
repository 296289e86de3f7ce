/*
 * Fetches the "lately" data from the server and passes it to the attached view. getAllLately first
 * checks connectivity. When offline it only calls NoNetwork. Otherwise it builds a Retrofit
 * HttpModel proxy, runs the request on the IO scheduler and delivers the result or the failure on
 * the Android main thread. The subscription is then handed to the RxPresenter base through
 * addSubscrebe.
 */
package com.lorvavo.mail.presenter;

import com.lorvavo.application.AppContext;
import com.lorvavo.mail.bean.LatelyBean;
import com.lorvavo.mail.model.HttpModel;
import com.lorvavo.mail.param.LatelyParam;
import com.lorvavo.mail.ui.contract.LatelyContract;
import com.ys.jsst.pmis.commommodule.base.RxPresenter;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LatelyPresenter extends RxPresenter<LatelyContract.View> implements LatelyContract.Presenter<LatelyContract.View> {


    @Override
    public void getAllLately(LatelyParam latelyParam) {
        // Connectivity is checked once, at call time. When offline no request is built or queued,
        // so a retry means calling this method again.
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class)
                    .getAllLately(latelyParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<LatelyBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.e("onError", e);
                            // The Throwable is logged but not passed on, so the view cannot tell a
                            // network failure from a server error.
                            if (mView != null) {
                                mView.showError();
                            }
                        }

                        @Override
                        public void onNext(LatelyBean latelyBean) {
                            // mView is checked again inside the callback because it can be null by
                            // the time the response arrives on the main thread.
                            if (mView != null) {
                                mView.showAllLately(latelyBean);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

}
