/*
 * Pairs a class-notice screen with its presenter: getClassNotice takes a ClassNoticeParam, and the
 * view gets a ClassNoticeBean through showClassNotice.
 */
package com.lorvavo.find.ui.contract;

import com.lorvavo.find.param.ClassNoticeParam;
import com.ys.jsst.pmis.commommodule.base.BaseContract;
import com.ys.jsst.pmis.commommodule.bean.ClassNoticeBean;

public interface ClassNoticeContract {
    interface View extends BaseContract.BaseView {

        void showClassNotice(ClassNoticeBean classNoticeBean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getClassNotice(ClassNoticeParam classNoticeParam);
    }
}
