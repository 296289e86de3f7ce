/*
 * Drives the class dynamic screen: fetching the dynamic list, deleting a dynamic, a praise or a
 * comment, and sending a dynamic, a praise or a comment. Each of the seven methods follows the
 * same sequence: check connectivity, tell the view NoNetwork and stop if offline, otherwise build
 * the HTTP service, subscribe on an IO thread, observe on the main thread and register the
 * subscription with addSubscrebe. Success goes to a method-specific view callback, failure to the
 * shared showError, and every view call is skipped when mView is null. Nothing here stops two
 * requests from running at once.
 */
package com.lorvavo.find.presenter;

import com.lorvavo.application.AppContext;
import com.lorvavo.find.bean.ClassBynBean;
import com.lorvavo.find.bean.CommentBean;
import com.lorvavo.find.bean.DeleteBean;
import com.lorvavo.find.bean.PraiseBean;
import com.lorvavo.find.bean.SendClassBean;
import com.lorvavo.find.bean.SendCommentBean;
import com.lorvavo.find.bean.SendPraiseBean;
import com.lorvavo.find.model.HttpModel;
import com.lorvavo.find.param.ClassDynParam;
import com.lorvavo.find.param.DeleteClassBynParam;
import com.lorvavo.find.param.SendCommentParam;
import com.lorvavo.find.param.SendDynParam;
import com.lorvavo.find.param.SendPraiseParam;
import com.lorvavo.find.ui.contract.ClassContract;
import com.ys.jsst.pmis.commommodule.base.RxPresenter;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassPresenter extends RxPresenter<ClassContract.View> implements ClassContract.Presenter<ClassContract.View>{
    /**
     * This getClass takes a ClassDynParam, so it is an overload separate from Object.getClass();
     * the annotation refers to the contract interface, and callers must pass the param to reach
     * this method.
     */
    @Override
    public void getClass(ClassDynParam classParam) {
        // The check runs before any request is built; offline, the view learns through NoNetwork
        // and nothing is subscribed.
        if(!NetworkUtils.isNetworkConnected((AppContext.getmAppContext()))){
            if(mView!=null){
                mView.NoNetwork();
            }
        }else{
            // A new service proxy is created from the shared Retrofit instance on every call; the
            // returned Observable does nothing until subscribe below.
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class).getClass(classParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ClassBynBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Logging comes first so the failure is recorded even when no view is
                            // attached to hear of it.
                            LogUtil.e("onError",e);
                            if(mView!=null){
                                mView.showError();
                            }
                        }

                        @Override
                        public void onNext(ClassBynBean classBynBean) {
                            // The bean goes to the view as received; no null or content check
                            // happens here.
                            if(mView!=null){
                                mView.showClass(classBynBean);
                            }
                        }
                    });
            // Without this registration the base presenter would not hold the subscription; the
            // request itself has already started at subscribe.
            addSubscrebe(rxSubscription);
        }
    }

    @Override
    public void deleteClassDynamic(DeleteClassBynParam deleteClassBynParam, final int position) {
        if(!NetworkUtils.isNetworkConnected((AppContext.getmAppContext()))){
            if(mView!=null){
                mView.NoNetwork();
            }
        }else{
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class).deleteClassDynamic(deleteClassBynParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DeleteBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed delete reports only showError, without position, so the
                            // view cannot tell from this callback which item the failure belongs
                            // to.
                            LogUtil.e("onError",e);
                            if(mView!=null){
                                mView.showError();
                            }
                        }

                        @Override
                        public void onNext(DeleteBean deleteBean) {
                            if(mView!=null){
                                // Whatever DeleteBean holds is passed on with position; this
                                // presenter does not inspect it, so judging success is up to the
                                // view.
                                mView.showDeleteClassDynamic(deleteBean,position);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    @Override
    public void deletePraiseDynamic(DeleteClassBynParam deleteClassBynParam, final int position, final PraiseBean praiseBean) {
        if(!NetworkUtils.isNetworkConnected((AppContext.getmAppContext()))){
            if(mView!=null){
                mView.NoNetwork();
            }
        }else{
            // Uses the same DeleteClassBynParam type as the dynamic and comment deletes; only the
            // HttpModel method differs.
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class).deletePraiseDynamic(deleteClassBynParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DeleteBean>() {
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
                        public void onNext(DeleteBean deleteBean) {
                            if(mView!=null){
                                mView.showDeletePraiseDynamic(deleteBean,position,praiseBean);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    @Override
    public void deleteComment(DeleteClassBynParam deleteClassBynParam, final int position, final CommentBean commentBean) {
        if(!NetworkUtils.isNetworkConnected((AppContext.getmAppContext()))){
            if(mView!=null){
                mView.NoNetwork();
            }
        }else{
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class).deleteComment(deleteClassBynParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DeleteBean>() {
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
                        public void onNext(DeleteBean deleteBean) {
                            if(mView!=null){
                                mView.showDeleteComment(deleteBean,position,commentBean);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    @Override
    public void sendClass(SendDynParam sendDynParam) {
        if(!NetworkUtils.isNetworkConnected((AppContext.getmAppContext()))){
            if(mView!=null){
                mView.NoNetwork();
            }
        }else{
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class).sendClass(sendDynParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SendClassBean>() {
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
                        public void onNext(SendClassBean sendClassBean) {
                            if(mView!=null){
                                mView.showSendClass(sendClassBean);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    @Override
    public void sendPraise(SendPraiseParam sendPraiseParam, final int position) {
        if(!NetworkUtils.isNetworkConnected((AppContext.getmAppContext()))){
            if(mView!=null){
                mView.NoNetwork();
            }
        }else{
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class).sendPraise(sendPraiseParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SendPraiseBean>() {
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
                        public void onNext(SendPraiseBean sendPraiseBean) {
                            if(mView!=null){
                                mView.showSendPraise(sendPraiseBean,position);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    @Override
    public void sendComment(SendCommentParam sendCommentParam, final int position) {
        if(!NetworkUtils.isNetworkConnected((AppContext.getmAppContext()))){
            if(mView!=null){
                mView.NoNetwork();
            }
        }else{
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class).sendComment(sendCommentParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SendCommentBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Here too the failure path drops position, so a failed comment
                            // reaches the view only through showError.
                            LogUtil.e("onError",e);
                            if(mView!=null){
                                mView.showError();
                            }
                        }

                        @Override
                        public void onNext(SendCommentBean sendCommentBean) {
                            if(mView!=null){
                                // onNext runs on the main thread because of observeOn, so
                                // showSendComment may touch the UI directly.
                                mView.showSendComment(sendCommentBean,position);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }
}
