/*
 * Pairs a view callback, showSendClass, which takes a SchoolNoticeBean, with a presenter call,
 * sendClass, which takes a SchoolNoticeParam; both sides extend the shared base contract.
 */
package com.lorvavo.school.notice.ui.contract;

import com.lorvavo.school.notice.bean.SchoolNoticeBean;
import com.lorvavo.school.notice.param.SchoolNoticeParam;
import com.ys.jsst.pmis.commommodule.base.BaseContract;

public interface PublishContract {

    interface View extends BaseContract.BaseView {
        void showSendClass(SchoolNoticeBean bean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void sendClass(SchoolNoticeParam param);
    }
}
