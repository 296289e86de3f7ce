/*
 * Fetches a number from the server for NumberContract views. getNumber checks connectivity first,
 * calling NoNetwork when offline. Otherwise it runs the HttpModel getNumber request on the IO
 * scheduler and observes it on the Android main thread. The resulting GetNumberBean goes to
 * showGetNumber, and any failure is logged and turned into showError. The subscription is passed
 * to addSubscrebe on the RxPresenter base.
 */
package com.lorvavo.mail.presenter;

import com.lorvavo.application.AppContext;
import com.lorvavo.mail.bean.GetNumberBean;
import com.lorvavo.mail.model.HttpModel;
import com.lorvavo.mail.param.GetNumberParam;
import com.lorvavo.mail.ui.contract.NumberContract;
import com.ys.jsst.pmis.commommodule.base.RxPresenter;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NumberPresenter extends RxPresenter<NumberContract.View> implements NumberContract.Presenter<NumberContract.View> {


    @Override
    public void getNumber(GetNumberParam getNumberParam) {
        // No request is made when offline, and nothing is queued for later.
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class)
                    .getNumber(getNumberParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<GetNumberBean>() {
                        // onCompleted is empty because the single result is handled in onNext.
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
                        public void onNext(GetNumberBean getNumberBean) {
                            // mView is null-checked since the view may be detached before
                            // delivery.
                            if (mView != null) {
                                mView.showGetNumber(getNumberBean);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }
}
