/*
 * Runs a notice search for a view attached through RxPresenter. searchAllMail checks connectivity
 * first and calls the view's NoNetwork when offline, sending nothing. Otherwise it calls
 * ApplicationApi.fuzzySearchNotice with the caller's StartParam on the io scheduler and delivers
 * the result on the main thread. The Subscription is registered through addSubscrebe.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.presenter;

import com.lorvavo.application.AppContext;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.http.ApplicationApi;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.StartParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.AllInformBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.contract.SearchInformContract;
import com.ys.jsst.pmis.commommodule.base.RxPresenter;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchPresenter extends RxPresenter<SearchInformContract.View> implements SearchInformContract.Presenter<SearchInformContract.View> {

    @Override
    public void searchAllMail(StartParam param) {
        // The connectivity check uses the application-wide context, so it works even when the view
        // is not attached.
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            // Same endpoint as ApplicationPresenter.fuzzySearchNotice, but results reach the view
            // contract instead of an OnRequestListener.
            Subscription rxSubscription = ApiManager.getsRetrofit()
                    .create(ApplicationApi.class)
                    .fuzzySearchNotice(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AllInformBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are logged and turned into a generic showError; the view
                            // never sees the Throwable.
                            LogUtil.e("onError", e);
                            if (mView != null) {
                                mView.showError();
                            }
                        }

                        @Override
                        public void onNext(AllInformBean bean) {
                            if (mView != null) {
                                mView.showSearchAllMail(bean);
                            }
                        }
                    });
            // Keeps the subscription in the base presenter; without this nothing here references
            // the running request.
            addSubscrebe(rxSubscription);
        }
    }
}
