/*
 * Fetches class notices for the attached view along one path: a connectivity check, then, only
 * when online, a request built from the given ClassNoticeParam. The request is subscribed on an IO
 * scheduler and observed on the Android main thread, so showClassNotice or showError runs on the
 * UI thread. Offline calls reach the view through NoNetwork and start no request.
 */
package com.lorvavo.find.presenter;

import com.lorvavo.application.AppContext;
import com.lorvavo.find.model.HttpModel;
import com.lorvavo.find.param.ClassNoticeParam;
import com.lorvavo.find.ui.contract.ClassNoticeContract;
import com.ys.jsst.pmis.commommodule.base.RxPresenter;
import com.ys.jsst.pmis.commommodule.bean.ClassNoticeBean;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassNoticePresenter extends RxPresenter<ClassNoticeContract.View> implements ClassNoticeContract.Presenter<ClassNoticeContract.View>{

    @Override
    public void getClassNotice(ClassNoticeParam classNoticeParam) {
        if(!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())){
            if(mView!=null){
                mView.NoNetwork();
            }
        }else{
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class).getClassNotice(classNoticeParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ClassNoticeBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error is logged before the view is told, and the view gets no
                            // detail of the cause, only the showError callback.
                            LogUtil.e("onError",e);
                            if(mView!=null){
                                mView.showError();
                            }
                        }

                        @Override
                        public void onNext(ClassNoticeBean classNoticeBean) {
                            if(mView!=null){
                                mView.showClassNotice(classNoticeBean);
                            }
                        }
                    });
            // Registers the subscription with the base RxPresenter via addSubscrebe; the request
            // is already running by now, since subscribe starts it.
            addSubscrebe(rxSubscription);
        }
    }
}
