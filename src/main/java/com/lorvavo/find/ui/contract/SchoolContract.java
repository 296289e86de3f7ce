/*
 * Pairs a school screen with its presenter: getSchool takes a SchoolParam, and the view gets the
 * SchoolBean result through showSchool.
 */
package com.lorvavo.find.ui.contract;

import com.lorvavo.find.bean.SchoolBean;
import com.lorvavo.find.param.SchoolParam;
import com.ys.jsst.pmis.commommodule.base.BaseContract;

public interface SchoolContract {
    interface View extends BaseContract.BaseView {

        void showSchool(SchoolBean schoolBean);
    }
    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        void getSchool(SchoolParam schoolParam);
    }
}
