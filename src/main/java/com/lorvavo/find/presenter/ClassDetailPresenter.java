/*
 * Loads a class detail for the attached view: getClassDetail first checks connectivity and, if
 * offline, only tells the view and sends nothing. When online it builds the HTTP service, runs the
 * request on an IO thread and delivers the result or failure on the Android main thread, so view
 * methods run where UI work is allowed. The subscription is handed to the base presenter through
 * addSubscrebe.
 */
package com.lorvavo.find.presenter;

import com.lorvavo.application.AppContext;
import com.lorvavo.find.bean.ClassDetailBean;
import com.lorvavo.find.model.HttpModel;
import com.lorvavo.find.param.ClassDetailParam;
import com.lorvavo.find.ui.contract.ClassDetailContract;
import com.ys.jsst.pmis.commommodule.base.RxPresenter;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassDetailPresenter extends RxPresenter<ClassDetailContract.View> implements ClassDetailContract.Presenter<ClassDetailContract.View>{

    @Override
    public void getClassDetail(ClassDetailParam classDetailParam) {
        if(!NetworkUtils.isNetworkConnected((AppContext.getmAppContext()))){
            // mView can be null when no view is attached, so every view call is guarded; without a
            // view the outcome is simply dropped.
            if(mView!=null){
                mView.NoNetwork();
            }
        }else{
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class).getClassDetail(classDetailParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ClassDetailBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.e("onError",e);
                            if(mView!=null){
                                mView.showError();
                            }
                        }

                        @Override
                        public void onNext(ClassDetailBean classDetailBean) {
                            if(mView!=null){
                                mView.showClassDetail(classDetailBean);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }
}
