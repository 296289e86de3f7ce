/*
 * Runs a mail search for SearchContract views. searchAllMail checks connectivity and calls
 * NoNetwork when offline. Otherwise it sends the HttpModel searchAllMail request on the IO
 * scheduler and observes it on the Android main thread. The MailListBean result goes to
 * showSearchAllMail, and any failure goes to showError after logging. The subscription is handed
 * to addSubscrebe on the RxPresenter base.
 */
package com.lorvavo.mail.presenter;

import com.lorvavo.application.AppContext;
import com.lorvavo.mail.model.HttpModel;
import com.lorvavo.mail.param.SearchAllMailParam;
import com.lorvavo.mail.ui.contract.SearchContract;
import com.ys.jsst.pmis.commommodule.base.RxPresenter;
import com.ys.jsst.pmis.commommodule.bean.MailListBean;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchPresenter extends RxPresenter<SearchContract.View> implements SearchContract.Presenter<SearchContract.View> {


    @Override
    public void searchAllMail(SearchAllMailParam searchAllMailParam) {
        // Connectivity is checked at call time only. An offline search sends nothing and is not
        // retried.
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class)
                    .searchAllMail(searchAllMailParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MailListBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The Throwable is logged but not passed on, so the view shows one
                            // generic error for every failure.
                            LogUtil.e("onError", e);
                            if (mView != null) {
                                mView.showError();
                            }
                        }

                        @Override
                        public void onNext(MailListBean mailListBean) {
                            if (mView != null) {
                                // Each response is delivered as one whole list, and mView may be
                                // null by then, hence the check.
                                mView.showSearchAllMail(mailListBean);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

}
