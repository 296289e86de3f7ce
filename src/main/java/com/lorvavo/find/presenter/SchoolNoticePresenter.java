/*
 * Fetches school notices. getSchool checks connectivity, calls the HttpModel service with a
 * SchoolNoticeParam and passes the SchoolNoticeBean reply or a failure to the attached notice view
 * on the main thread. Each call starts a separate request whose subscription is handed to the
 * RxPresenter base.
 */
package com.lorvavo.find.presenter;

import com.lorvavo.application.AppContext;
import com.lorvavo.find.model.HttpModel;
import com.lorvavo.find.param.SchoolNoticeParam;
import com.lorvavo.find.ui.contract.SchoolNoticeContract;
import com.ys.jsst.pmis.commommodule.base.RxPresenter;
import com.ys.jsst.pmis.commommodule.bean.SchoolNoticeBean;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchoolNoticePresenter extends RxPresenter<SchoolNoticeContract.View> implements SchoolNoticeContract.Presenter<SchoolNoticeContract.View> {
    @Override
    public void getSchool(SchoolNoticeParam param) {
        // Without a connection the view receives only NoNetwork, and no request is started.
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
            return;
        }
        // HttpModel is also called with getSchool and a SchoolParam elsewhere, so here the
        // SchoolNoticeParam argument selects the notice request.
        Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class).getSchool(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SchoolNoticeBean>() {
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

                    // If no view is attached when the reply arrives, the null check drops it.
                    @Override
                    public void onNext(SchoolNoticeBean bean) {
                        if (mView != null) {
                            mView.showGetSchool(bean);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
