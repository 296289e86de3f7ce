/*
 * Loads school notices for the school screen and reports back through SchoolContract.View, calling
 * the same endpoint as the publish presenter. With no network it only calls NoNetwork, and no
 * request is made. Otherwise the HttpModel service is built from the shared Retrofit instance, and
 * the call runs on the IO scheduler with results delivered on the Android main thread. Each
 * callback checks mView for null before using it.
 */
package com.lorvavo.school.notice.presenter;

import com.lorvavo.application.AppContext;
import com.lorvavo.school.notice.bean.SchoolNoticeBean;
import com.lorvavo.school.notice.model.HttpModel;
import com.lorvavo.school.notice.param.SchoolNoticeParam;
import com.lorvavo.school.notice.ui.contract.SchoolContract;
import com.ys.jsst.pmis.commommodule.base.RxPresenter;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchoolPresenter extends RxPresenter<SchoolContract.View> implements SchoolContract.Presenter<SchoolContract.View> {

    @Override
    public void getSchool(SchoolNoticeParam schoolNoticeParam) {
        // The connectivity check comes first, so an offline call never creates a subscription.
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

                        // A failure is logged and then reported with showError, which receives no
                        // error detail.
                        @Override
                        public void onError(Throwable e) {
                            LogUtil.e("onError", e);
                            if (null != mView) {
                                mView.showError();
                            }
                        }

                        // Each result goes to showGetSchool; completion does nothing further.
                        @Override
                        public void onNext(SchoolNoticeBean schoolNoticeBean) {
                            if (null != mView) {
                                mView.showGetSchool(schoolNoticeBean);
                            }
                        }
                    });
            // The RxPresenter base takes the subscription through addSubscrebe.
            addSubscrebe(rxSubscription);
        }
    }

}
