/*
 * Pairs a school-detail screen with its presenter: getSchoolDetail takes a SchoolDetailParam, and
 * the view gets the SchoolDetailBean through showSchoolDetail.
 */
package com.lorvavo.find.ui.contract;

import com.lorvavo.find.bean.SchoolDetailBean;
import com.lorvavo.find.param.SchoolDetailParam;
import com.ys.jsst.pmis.commommodule.base.BaseContract;

public interface SchoolDetailContract {
    interface View extends BaseContract.BaseView {

        void showSchoolDetail(SchoolDetailBean schoolDetailBean);
    }
    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        void getSchoolDetail(SchoolDetailParam schoolDetailParam);
    }

}
