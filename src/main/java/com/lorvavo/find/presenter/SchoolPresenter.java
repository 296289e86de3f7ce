/*
 * Loads SchoolBean data for the school view. getSchool checks connectivity, calls
 * HttpModel.getSchool with a SchoolParam and forwards the reply to showSchool, or a logged failure
 * to showError, on the main thread.
 */
package com.lorvavo.find.presenter;

import com.lorvavo.application.AppContext;
import com.lorvavo.find.bean.SchoolBean;
import com.lorvavo.find.model.HttpModel;
import com.lorvavo.find.param.SchoolParam;
import com.lorvavo.find.ui.contract.SchoolContract;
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
    public void getSchool(SchoolParam param) {
        // Offline calls end here after NoNetwork, so neither showSchool nor showError follows.
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
            return;
        }
        Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class).getSchool(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SchoolBean>() {
                    // onCompleted does nothing, so the view hears only through showSchool,
                    // showError or NoNetwork.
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
                    public void onNext(SchoolBean bean) {
                        if (mView != null) {
                            mView.showSchool(bean);
                        }
                    }
                });
        // The started subscription is registered with the RxPresenter base through addSubscrebe.
        addSubscrebe(rxSubscription);
    }
}
