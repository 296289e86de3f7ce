package com.ys.jsst.pmis.commommodule.base;

/**
 * The view and presenter sides shared by every MVP contract.
 */
public interface BaseContract {

    interface BaseView {
        void showError();

        void complete();

        void NoNetwork();
    }

    interface BasePresenter<T> {
        void attachView(T view);

        void detachView();
    }
}
