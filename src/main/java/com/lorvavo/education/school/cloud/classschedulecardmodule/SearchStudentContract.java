/*
 * Pairs a presenter that takes SearchStudentParam search criteria with a view that receives a
 * SearchStudentBean result, both built on the shared BaseContract types.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule;

import com.lorvavo.education.school.cloud.classschedulecardmodule.bean.SearchStudentBean;
import com.lorvavo.education.school.cloud.classschedulecardmodule.param.SearchStudentParam;
import com.ys.jsst.pmis.commommodule.base.BaseContract;

/**
 * 搜索学生Contract
 */

public interface SearchStudentContract {
    interface Presenter<T> extends  BaseContract.BasePresenter<T> {
        /**
         * Returns void, so any result has to reach the caller through a View's showStudentList.
         */
        void getStudentList(SearchStudentParam param);

    }

    interface View extends BaseContract.BaseView {
        void showStudentList(SearchStudentBean searchResult);
    }
}
