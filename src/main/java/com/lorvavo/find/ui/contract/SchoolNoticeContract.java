/*
 * Pairs a school-notice screen with its presenter: getSchool takes a SchoolNoticeParam, and the
 * view gets a SchoolNoticeBean through showGetSchool.
 */
package com.lorvavo.find.ui.contract;

import com.lorvavo.find.param.SchoolNoticeParam;
import com.ys.jsst.pmis.commommodule.base.BaseContract;
import com.ys.jsst.pmis.commommodule.bean.SchoolNoticeBean;

public interface SchoolNoticeContract {
    interface View extends BaseContract.BaseView {

        void showGetSchool(SchoolNoticeBean schoolNoticeBean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getSchool(SchoolNoticeParam schoolNoticeParam);
    }
}
