/*
 * Pairs a view that receives search results as a mail-list bean with a presenter that runs the
 * search from a search parameter object.
 */
package com.lorvavo.mail.ui.contract;

import com.lorvavo.mail.param.SearchAllMailParam;
import com.ys.jsst.pmis.commommodule.base.BaseContract;
import com.ys.jsst.pmis.commommodule.bean.MailListBean;

public interface SearchContract {

    public interface View extends BaseContract.BaseView {
        void showSearchAllMail(MailListBean bean);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void searchAllMail(SearchAllMailParam param);
    }
}
