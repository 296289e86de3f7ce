/*
 * Loads contact lists for a mail screen: a class list, all mail, the departments, one department's
 * mail and search results. Each of the five public methods follows the same path. It checks
 * connectivity and calls NoNetwork when offline. Otherwise it issues one HttpModel request through
 * Retrofit on the IO scheduler, observes it on the Android main thread, and routes the single
 * result to a matching show method, or any failure to showError. Every subscription goes to
 * addSubscrebe on the RxPresenter base, and mView is null-checked before each view call.
 */
package com.lorvavo.mail.presenter;

import com.lorvavo.application.AppContext;
import com.lorvavo.mail.bean.DepartmentBean;
import com.lorvavo.mail.model.HttpModel;
import com.lorvavo.mail.param.AllMailParam;
import com.lorvavo.mail.param.ClassListMailParam;
import com.lorvavo.mail.param.DepartmentMailParam;
import com.lorvavo.mail.param.DepartmentParam;
import com.lorvavo.mail.param.SearchAllMailParam;
import com.lorvavo.mail.ui.contract.MailListContract;
import com.ys.jsst.pmis.commommodule.base.RxPresenter;
import com.ys.jsst.pmis.commommodule.bean.MailListBean;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetworkUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MailListPresenter extends RxPresenter<MailListContract.View> implements MailListContract.Presenter<MailListContract.View> {


    @Override
    public void getClassList(ClassListMailParam classListMailParam) {
        // The offline branch returns without building a request, so nothing is retried later
        // unless the caller calls again.
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            // A new HttpModel proxy is created from the shared Retrofit instance on every call.
            // The MailListBean response type is shared with getAllMail, getDepartmentMail and
            // searchAllMail, which differ only in endpoint and show method.
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class)
                    .getClassList(classListMailParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MailListBean>() {
                        // Completion needs no handling because the view is already updated in
                        // onNext.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are logged under the tag "onError" and reduced to a bare
                            // showError call, with no cause passed to the view.
                            LogUtil.e("onError", e);
                            if (mView != null) {
                                mView.showError();
                            }
                        }

                        @Override
                        public void onNext(MailListBean mailListBean) {
                            // The null check covers a view that is no longer attached when the
                            // response is delivered on the main thread.
                            if (mView != null) {
                                mView.showClassList(mailListBean);
                            }
                        }
                    });
            // Handing the subscription to the base class is the only place this code keeps a
            // reference to it after the method returns.
            addSubscrebe(rxSubscription);
        }
    }

    @Override
    public void getAllMail(AllMailParam allMailParam) {
        // Same flow as getClassList, but the result goes to showAllMail. MailPresenter.getAllMail
        // sends this same request for a different view contract.
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class)
                    .getAllMail(allMailParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MailListBean>() {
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
                        public void onNext(MailListBean mailListBean) {
                            if (mView != null) {
                                // The whole MailListBean is passed through unchanged, so any
                                // filtering or empty-list handling is up to the view.
                                mView.showAllMail(mailListBean);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    @Override
    public void getDepartment() {
        // This is the only method that builds its own parameter. It takes the account, token and
        // school code from SharedPreferenceUtils, so it sends whatever values are stored at call
        // time.
        DepartmentParam departmentParam = new DepartmentParam();
        departmentParam.setAccount(SharedPreferenceUtils.getUser_id());
        departmentParam.setToken(SharedPreferenceUtils.getToken());
        // The setter name setShool_fk_code must match the parameter class as written.
        departmentParam.setShool_fk_code(SharedPreferenceUtils.getShoolFkCode());
        // The preferences are read before the connectivity check, so they are read even when the
        // device is offline and no request follows.
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class)
                    .getDepartment(departmentParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DepartmentBean>() {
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
                        public void onNext(DepartmentBean departmentBean) {
                            if (mView != null) {
                                // A successful response always reaches showDepartment here, never
                                // the mail-list show methods.
                                mView.showDepartment(departmentBean);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    @Override
    public void getDepartmentMail(DepartmentMailParam departmentMailParam) {
        // The caller supplies the full DepartmentMailParam, typically chosen from a DepartmentBean
        // shown earlier; the flow is otherwise identical to getClassList.
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class)
                    .getDepartmentMail(departmentMailParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MailListBean>() {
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
                        public void onNext(MailListBean mailListBean) {
                            if (mView != null) {
                                // The result is routed to showDepartmentMail so the view can tell
                                // it apart from the class and all-mail lists, which use the same
                                // bean type.
                                mView.showDepartmentMail(mailListBean);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    @Override
    public void searchAllMail(SearchAllMailParam searchAllMailParam) {
        // This duplicates SearchPresenter.searchAllMail for MailListContract, using the same
        // endpoint and the same showSearchAllMail callback name.
        if (!NetworkUtils.isNetworkConnected(AppContext.getmAppContext())) {
            if (mView != null) {
                mView.NoNetwork();
            }
        } else {
            Subscription rxSubscription = ApiManager.getsRetrofit().create(HttpModel.class)
                    .searchAllMail(searchAllMailParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MailListBean>() {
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
                        public void onNext(MailListBean mailListBean) {
                            if (mView != null) {
                                // Search results are delivered in one onNext, so each call
                                // replaces rather than appends, unless the view merges them
                                // itself.
                                mView.showSearchAllMail(mailListBean);
                            }
                        }
                    });
            // Every call adds another subscription to the base class, so repeated searches each
            // register their own.
            addSubscrebe(rxSubscription);
        }
    }


}
