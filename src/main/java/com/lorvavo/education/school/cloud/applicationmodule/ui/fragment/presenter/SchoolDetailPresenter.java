/*
 * Loads school details for a view attached through the RxPresenter base. getSchoolDetail first
 * checks connectivity with the application context; when offline it only calls the view's
 * NoNetwork. Otherwise it runs the ApplicationApi request on the io scheduler and delivers onNext
 * or onError on the Android main thread. It then registers the Subscription through addSubscrebe.
 * Every view call checks the inherited mView for null, since the view may be absent when a
 * callback runs.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.presenter;

import com.lorvavo.application.AppContext;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.SchoolDetailBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.http.ApplicationApi;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.SchoolDetailParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.contract.SchoolDetailContract;
import com.ys.jsst.pmis.commommodule.base.RxPresenter;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchoolDetailPresenter extends RxPresenter<SchoolDetailContract.View> implements SchoolDetailContract.Presenter<SchoolDetailContract.View> {
    @Override
    public void getSchoolDetail(SchoolDetailParam param) {
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            // Network work runs on Schedulers.io and callbacks on the main thread, so the view is
            // only touched from the UI thread.
            Subscription rxSubscription = ApiManager.getsRetrofit()
                    .create(ApplicationApi.class)
                    .getSchoolDetail(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SchoolDetailBean>() {
                        // Nothing happens on completion; all view updates come from onNext or
                        // onError.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The Throwable is only logged; the view gets a generic showError with
                            // no detail.
                            LogUtil.e("onError", e);
                            if (mView != null) {
                                mView.showError();
                            }
                        }

                        @Override
                        public void onNext(SchoolDetailBean bean) {
                            if (mView != null) {
                                mView.showSchoolDetail(bean);
                            }
                        }
                    });
            // Hands the subscription to the inherited addSubscrebe; otherwise the presenter keeps
            // no reference to the running request.
            addSubscrebe(rxSubscription);
        }
    }

}
