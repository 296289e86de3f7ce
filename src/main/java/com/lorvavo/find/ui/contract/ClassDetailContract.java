/*
 * Pairs a class-detail screen with its presenter: getClassDetail takes a ClassDetailParam, and the
 * view gets the ClassDetailBean result.
 */
package com.lorvavo.find.ui.contract;

import com.lorvavo.find.bean.ClassDetailBean;
import com.lorvavo.find.param.ClassDetailParam;
import com.ys.jsst.pmis.commommodule.base.BaseContract;

public interface ClassDetailContract {
    interface View extends BaseContract.BaseView {

        void showClassDetail(ClassDetailBean classDetailBean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        void getClassDetail(ClassDetailParam classDetailParam);
    }
}
