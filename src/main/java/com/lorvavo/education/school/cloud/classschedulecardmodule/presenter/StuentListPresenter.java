/*
 * Fetches the student search list for the view. With no network it tells the view at once and
 * sends nothing. Otherwise it posts the parameters through HttpModel on an IO thread and delivers
 * the result or the error on the Android main thread. Each callback checks mView for null, since
 * mView can be null when the response arrives, and the subscription is handed to the base class's
 * addSubscrebe.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.presenter;

import com.lorvavo.application.AppContext;
import com.lorvavo.education.school.cloud.classschedulecardmodule.SearchStudentContract;
import com.lorvavo.education.school.cloud.classschedulecardmodule.bean.SearchStudentBean;
import com.lorvavo.education.school.cloud.classschedulecardmodule.model.HttpModel;
import com.lorvavo.education.school.cloud.classschedulecardmodule.param.SearchStudentParam;
import com.ys.jsst.pmis.commommodule.base.RxPresenter;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StuentListPresenter extends RxPresenter<SearchStudentContract.View> implements SearchStudentContract.Presenter<SearchStudentContract.View> {

    @Override
    public void getStudentList(SearchStudentParam param) {
        // The connectivity check runs before any request is built, so offline calls reach only
        // NoNetwork.
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            // A new HttpModel proxy is created from the shared Retrofit instance on every call.
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class)
                    .getAllMail(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SearchStudentBean>() {
                        // Completion needs no handling, because the list is delivered in onNext.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error is logged and the view is shown a generic error; nothing
                            // retries the request.
                            LogUtil.e("onError", e);
                            if (mView != null) {
                                mView.showError();
                            }
                        }

                        @Override
                        public void onNext(SearchStudentBean bean) {
                            // Each emitted bean is passed to the view whole, without filtering.
                            if (mView != null) {
                                mView.showStudentList(bean);
                            }
                        }
                    });
            // The subscription is registered with the presenter's base class rather than kept in a
            // field here.
            addSubscrebe(rxSubscription);
        }
    }
}
