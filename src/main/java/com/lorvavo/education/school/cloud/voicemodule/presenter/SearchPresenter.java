/*
 * Turns search and application requests from the view into Retrofit calls on HttpModel, running
 * each on an IO thread and sending its result back to the view on the Android main thread. Each of
 * the fifteen instance methods follows the same path: check connectivity, report NoNetwork if
 * offline, otherwise subscribe to the HttpModel call and register the Subscription through
 * addSubscrebe from RxPresenter. Every view call is guarded by a null check on mView, because a
 * response can arrive after the view has gone. The three static helpers at the end skip the view
 * entirely and go through HttpController with an OnRequestListener.
 */
package com.lorvavo.education.school.cloud.voicemodule.presenter;

import com.lorvavo.application.AppContext;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchApplyBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchApprovalBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchClassBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchSchBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchSchoolBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SendSchBean;
import com.lorvavo.education.school.cloud.voicemodule.model.HttpModel;
import com.lorvavo.education.school.cloud.voicemodule.param.ApplicationFromParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchAllMailParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchApprovalParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchClassParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchMyApplyParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchNoticeParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchSchParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchSchoolParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SendSchParam;
import com.lorvavo.education.school.cloud.voicemodule.ui.contract.SearchContract;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.base.RxPresenter;
import com.ys.jsst.pmis.commommodule.bean.ClassNoticeBean;
import com.ys.jsst.pmis.commommodule.bean.InformationDisclosureDataSearchBean;
import com.ys.jsst.pmis.commommodule.bean.MailListBean;
import com.ys.jsst.pmis.commommodule.bean.MyProcessListBean;
import com.ys.jsst.pmis.commommodule.bean.SchoolNoticeBean;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.param.DeleteScheduleParam;
import com.ys.jsst.pmis.commommodule.param.StartProcessParam;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements SearchContract.Presenter for SearchContract.View and declares no fields of its own;
 * mView and addSubscrebe come from RxPresenter, and mView can be null whenever no view is
 * attached.
 */
public class SearchPresenter extends RxPresenter<SearchContract.View> implements SearchContract.Presenter<SearchContract.View> {


    /**
     * Runs the mail search with param. The type argument is never sent to the server; the
     * anonymous Observer captures it and hands it back through showSearchAllMail. For example,
     * calls with type 1 and then type 2 each deliver their result with their own type, even if the
     * responses come back in the opposite order.
     */
    @Override
    public void searchAllMail(SearchAllMailParam param, final int type) {
        // Connectivity is checked before any request is built. When offline no call is made and
        // only NoNetwork is reported, so the view never receives showError for this case.
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            // With no view attached, the offline case is dropped silently and nothing is retried
            // later.
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            // A new HttpModel proxy is created on each call from the shared Retrofit instance.
            // subscribeOn(Schedulers.io()) keeps the network work off the main thread, and
            // observeOn(mainThread) is required because the callbacks below touch the view.
            Subscription rxSubscription = ApiManager.getsRetrofit()
                    .create(HttpModel.class)
                    .searchAllMail_new(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MailListBean>() {
                        // Left empty, so the view hears only from onNext or onError. If the stream
                        // completes without emitting a value, the view gets no callback at all.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The throwable is only logged. showError takes no argument, so the
                            // view cannot tell a connection failure from a parsing failure.
                            LogUtil.e("onError", e);
                            if (mView != null) {
                                mView.showError();
                            }
                        }

                        @Override
                        public void onNext(MailListBean bean) {
                            // mView is checked when the result arrives, not when the request
                            // starts, because the view may detach while the request is in flight.
                            if (mView != null) {
                                mView.showSearchAllMail(bean, type);
                            }
                        }
                    });
            // Hands the Subscription to the RxPresenter base so it keeps a handle on the request.
            // Each call adds one more entry, including repeated calls with the same param.
            addSubscrebe(rxSubscription);
        }
    }

    /**
     * Uses the same SearchAllMailParam as the mail search but a different endpoint. Only the data
     * inside the BaseBean wrapper reaches the view, not the wrapper.
     */
    @Override
    public void searchInformationDisclosure(SearchAllMailParam param) {
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit()
                    .create(HttpModel.class)
                    .searchInformationDisclosure(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<BaseBeanListData<InformationDisclosureDataSearchBean>>>() {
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
                        public void onNext(BaseBean<BaseBeanListData<InformationDisclosureDataSearchBean>> bean) {
                            if (mView != null) {
                                // Whatever getData() returns, including null, goes to the view
                                // unchanged, because no check is made on it here.
                                mView.showSearchInformationDisclosure(bean.getData());
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    /**
     * Calls getAllReceivedSeek and, like searchInformationDisclosure, unwraps BaseBean so the view
     * receives a BaseBeanListData of PublicDocBrief.
     */
    @Override
    public void searchOfficialDocument(SearchAllMailParam param) {
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit()
                    .create(HttpModel.class)
                    .getAllReceivedSeek(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<BaseBeanListData<PublicDocBrief>>>() {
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
                        public void onNext(BaseBean<BaseBeanListData<PublicDocBrief>> bean) {
                            if (mView != null) {
                                // As in the disclosure search, any status fields on the BaseBean
                                // wrapper are dropped. The view sees only getData().
                                mView.showSearchOfficialDocument(bean.getData());
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    /**
     * Sends a SearchAllMailParam to selectMyProcessList. Unlike the two searches above, the whole
     * MyProcessListBean is passed to the view without unwrapping.
     */
    @Override
    public void searchProcessApproval(SearchAllMailParam param) {
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit()
                    .create(HttpModel.class)
                    .selectMyProcessList(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MyProcessListBean>() {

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
                        public void onNext(MyProcessListBean bean) {
                            if (mView != null) {
                                mView.showSearchProcessApproval(bean);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }


    /**
     * Sends a SearchNoticeParam to searchClassNotice and passes the ClassNoticeBean to the view as
     * it is.
     */
    @Override
    public void searchClassNotice(SearchNoticeParam param) {
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit()
                    .create(HttpModel.class)
                    .searchClassNotice(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ClassNoticeBean>() {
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
                        public void onNext(ClassNoticeBean bean) {
                            if (mView != null) {
                                mView.showSearchClassNotice(bean);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }


    /**
     * Takes the same SearchNoticeParam type as searchClassNotice but calls searchTheSchoolNotice,
     * and reports through showSearchSchoolNotice instead.
     */
    @Override
    public void searchSchoolNotice(SearchNoticeParam param) {
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit()
                    .create(HttpModel.class)
                    .searchTheSchoolNotice(param)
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

                        @Override
                        public void onNext(SchoolNoticeBean bean) {
                            if (mView != null) {
                                mView.showSearchSchoolNotice(bean);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    /**
     * Submits a leave application through LeaveProcess. Only transport and parsing failures reach
     * showError. Any server-side rejection arrives inside the raw BaseBean in onNext, so the view
     * has to inspect it.
     */
    @Override
    public void applicationForLeave(ApplicationFromParam param) {
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit()
                    .create(HttpModel.class)
                    .LeaveProcess(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {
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
                        public void onNext(BaseBean bean) {
                            if (mView != null) {
                                // The BaseBean is passed untyped and whole. Success or failure
                                // must be read from it by the view.
                                mView.showApplicationForLeave(bean);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    /**
     * Same flow and ApplicationFromParam as applicationForLeave, but it calls the TravelProcess
     * endpoint and answers through showApplicationForTravel. Calling the wrong one of these three
     * sends the form to a different process.
     */
    @Override
    public void TravelProcess(ApplicationFromParam param) {
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit()
                    .create(HttpModel.class)
                    .TravelProcess(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {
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
                        public void onNext(BaseBean bean) {
                            if (mView != null) {
                                mView.showApplicationForTravel(bean);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    /**
     * Third variant over ApplicationFromParam: it calls SealApply and answers through
     * showApplicationForSeal. As with the other two, a server-side refusal is visible only inside
     * the returned BaseBean.
     */
    @Override
    public void SealProcess(ApplicationFromParam param) {
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit()
                    .create(HttpModel.class)
                    .SealApply(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {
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
                        public void onNext(BaseBean bean) {
                            if (mView != null) {
                                mView.showApplicationForSeal(bean);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    /**
     * Sends a SearchMyApplyParam to searchMyAppList. The full SearchApplyBean goes to
     * showSearchAppList.
     */
    @Override
    public void searchMyAppList(SearchMyApplyParam param) {
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit()
                    .create(HttpModel.class)
                    .searchMyAppList(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SearchApplyBean>() {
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
                        public void onNext(SearchApplyBean bean) {
                            if (mView != null) {
                                mView.showSearchAppList(bean);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    /**
     * Sends a SendSchParam to sendSch and delivers the SendSchBean to showSendSch. Each call
     * issues a new request, so two quick calls produce two requests and two callbacks.
     */
    @Override
    public void sendSch(SendSchParam param) {
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit()
                    .create(HttpModel.class)
                    .sendSch(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SendSchBean>() {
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
                        public void onNext(SendSchBean bean) {
                            if (mView != null) {
                                mView.showSendSch(bean);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    /**
     * Sends a SearchSchParam to searchSch and passes the SearchSchBean through to showSearchSch
     * unchanged.
     */
    @Override
    public void searchSch(SearchSchParam param) {
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit()
                    .create(HttpModel.class)
                    .searchSch(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SearchSchBean>() {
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
                        public void onNext(SearchSchBean bean) {
                            if (mView != null) {
                                mView.showSearchSch(bean);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    /**
     * The endpoint used is searchClassDynamic, although the method and view callback are named
     * searchClass and showSearchClass.
     */
    @Override
    public void searchClass(SearchClassParam param) {
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit()
                    .create(HttpModel.class)
                    .searchClassDynamic(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SearchClassBean>() {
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
                        public void onNext(SearchClassBean bean) {
                            if (mView != null) {
                                mView.showSearchClass(bean);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    /**
     * The endpoint used is searSchoolDynamic. The result goes whole to showSearchSchool.
     */
    @Override
    public void searchSchool(SearchSchoolParam param) {
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit()
                    .create(HttpModel.class)
                    .searSchoolDynamic(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SearchSchoolBean>() {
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
                        public void onNext(SearchSchoolBean bean) {
                            if (mView != null) {
                                mView.showSearchSchool(bean);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    /**
     * Sends a SearchApprovalParam to searchApproval. Errors follow the same logged-then-showError
     * path as every other instance method.
     */
    @Override
    public void searchApproval(SearchApprovalParam param) {
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit()
                    .create(HttpModel.class)
                    .searchApproval(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SearchApprovalBean>() {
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
                        public void onNext(SearchApprovalBean bean) {
                            if (mView != null) {
                                mView.showSearchApproval(bean);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    /**
     * Static, so it needs no presenter or view. It makes no NetworkUtils check of its own and
     * sends the startProcess request through HttpController.httpTWithBaseBean. Every listener
     * method is empty, so the caller learns nothing about success, failure or missing network.
     */
    public static void startProcess(StartProcessParam param) {
        // This do-nothing listener makes the call fire-and-forget. A response, error or no-network
        // signal from HttpController reaches one of these empty methods and is discarded.
        OnRequestListener onRequestListener = new OnRequestListener() {
            @Override
            public void onShowLoading() {
            }

            @Override
            public void onHideLoading() {
            }

            @Override
            public void onSuccessAndUpdateUI(int id, Object response) {

            }

            // Unlike the instance methods, nothing here reports offline to a view. Any offline
            // handling happens only inside HttpController.
            @Override
            public void onNoNetwork() {

            }


            @Override
            public void onError(String errMsg) {

            }
        };

        // The 1 and false arguments are handed to HttpController as they stand; their meaning is
        // decided there, not in this class.
        HttpController.getIntance().httpTWithBaseBean(ApiManager.getsRetrofit().create(HttpModel.class)
                .startProcess(param), 1, onRequestListener, false);
    }

    /**
     * 删除学校通知/班级通知
     */
    public static void deleteNotice(String noticeFkCode, OnRequestListener<BaseBean> onRequestListener) {
        // Passes noticeFkCode straight to HttpModel.deleteNotice and returns outcomes through the
        // caller's listener. It calls httpTWithBaseBean with 2 and true, where startProcess uses 1
        // and false.
        HttpController.getIntance().httpTWithBaseBean(ApiManager
                .getsRetrofit()
                .create(HttpModel.class)
                .deleteNotice(noticeFkCode), 2, onRequestListener, true);
    }

    /**
     * 删除日程
     */
    public static void deleteSchedule(DeleteScheduleParam param, OnRequestListener<BaseBean> onRequestListener) {
        // Uses httpT instead of httpTWithBaseBean, with 1 and no boolean argument. The listener
        // the caller supplies receives the result through whatever path httpT follows.
        HttpController.getIntance().httpT(ApiManager
                .getsRetrofit()
                .create(HttpModel.class)
                .deleteSchedule(param), 1, onRequestListener);
    }
}
