/*
 * Defines the view and presenter sides of the notice-detail screen. The presenter's
 * getSchoolDetail takes a SchoolDetailParam, and the view receives the result as a
 * SchoolDetailBean through showSchoolDetail. Both interfaces extend the shared BaseContract view
 * and presenter types.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.contract;

import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean.SchoolDetailBean;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.SchoolDetailParam;
import com.ys.jsst.pmis.commommodule.base.BaseContract;

/**
 * 通告详情界面
 */
public interface SchoolDetailContract {

    interface View extends BaseContract.BaseView {
        /**
         * 显示通告详情
         *
         * @param schoolNoticeBean
         */
        void showSchoolDetail(SchoolDetailBean schoolNoticeBean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * 请求通告详情
         *
         * @param schoolNoticeParam
         */
        void getSchoolDetail(SchoolDetailParam schoolNoticeParam);
    }
}
