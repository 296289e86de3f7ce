/*
 * Runs the school notice query for the publish screen and reports back through
 * PublishContract.View. With no network it only tells the view, and no request is made. Otherwise
 * it creates the HttpModel service from the shared Retrofit instance, runs the call on the IO
 * scheduler and delivers results on the Android main thread. The view call in each callback is
 * skipped when mView is null.
 */
package com.lorvavo.school.notice.presenter;

import com.lorvavo.application.AppContext;
import com.lorvavo.school.notice.bean.SchoolNoticeBean;
import com.lorvavo.school.notice.model.HttpModel;
import com.lorvavo.school.notice.param.SchoolNoticeParam;
import com.lorvavo.school.notice.ui.contract.PublishContract;
import com.ys.jsst.pmis.commommodule.base.RxPresenter;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublishPresenter extends RxPresenter<PublishContract.View> implements PublishContract.Presenter<PublishContract.View> {
    @Override
    public void sendClass(SchoolNoticeParam schoolNoticeParam) {
        // The connectivity check runs before any request; when it fails, NoNetwork is called and
        // no subscription is created.
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (null != mView) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class)
                    .getSchool(schoolNoticeParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SchoolNoticeBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        // The error is logged before showError, so the view gets no detail about
                        // the failure.
                        @Override
                        public void onError(Throwable e) {
                            LogUtil.e("onError", e);
                            if (null != mView) {
                                mView.showError();
                            }
                        }

                        // Each emitted result is passed to showSendClass; onCompleted adds
                        // nothing.
                        @Override
                        public void onNext(SchoolNoticeBean schoolNoticeBean) {
                            if (null != mView) {
                                mView.showSendClass(schoolNoticeBean);
                            }
                        }
                    });
            // The subscription is handed to the RxPresenter base through addSubscrebe rather than
            // kept here.
            addSubscrebe(rxSubscription);
        }
    }
}
