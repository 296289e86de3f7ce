/*
 * Pairs a view that receives a mail-list bean with a presenter whose single request takes an
 * all-mail parameter object.
 */
package com.lorvavo.mail.ui.contract;

import com.lorvavo.mail.param.AllMailParam;
import com.ys.jsst.pmis.commommodule.base.BaseContract;
import com.ys.jsst.pmis.commommodule.bean.MailListBean;

public interface MailContract {

    public interface View extends BaseContract.BaseView {

        void showAllMail(MailListBean bean);

    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getAllMail(AllMailParam param);
    }
}
