/*
 * Loads a school's detail. getSchoolDetail checks connectivity, requests the detail through the
 * HttpModel Retrofit service and hands the result or failure to the attached school-detail view.
 * The subscription is passed to the RxPresenter base through addSubscrebe once the request has
 * started.
 */
package com.lorvavo.find.presenter;

import com.lorvavo.application.AppContext;
import com.lorvavo.find.bean.SchoolDetailBean;
import com.lorvavo.find.model.HttpModel;
import com.lorvavo.find.param.SchoolDetailParam;
import com.lorvavo.find.ui.contract.SchoolDetailContract;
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
        // Offline calls stop after NoNetwork, so neither showSchoolDetail nor showError follows
        // them.
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
            return;
        }
        // subscribeOn moves the network call to the IO scheduler, and observeOn brings onNext and
        // onError back to the main thread for the view.
        Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class).getSchoolDetail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SchoolDetailBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors are only logged and reported as a plain showError, so the view learns
                    // nothing about the cause.
                    @Override
                    public void onError(Throwable e) {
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
        addSubscrebe(rxSubscription);
    }
}
