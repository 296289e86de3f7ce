/*
 * Pairs a presenter whose searchAllMail takes a StartParam with a view that receives the result as
 * an AllInformBean through showSearchAllMail. It follows the same BaseContract view and presenter
 * split.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.contract;

import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.StartParam;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.AllInformBean;
import com.ys.jsst.pmis.commommodule.base.BaseContract;

public interface SearchInformContract {
    interface View extends BaseContract.BaseView {
        void showSearchAllMail(AllInformBean allInformBean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void searchAllMail(StartParam allInformParam);


    }
}
