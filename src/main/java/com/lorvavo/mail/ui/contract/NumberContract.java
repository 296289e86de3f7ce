/*
 * Pairs a view that receives the get-number result bean with a presenter whose single request
 * takes a get-number parameter object.
 */
package com.lorvavo.mail.ui.contract;

import com.lorvavo.mail.bean.GetNumberBean;
import com.lorvavo.mail.param.GetNumberParam;
import com.ys.jsst.pmis.commommodule.base.BaseContract;

public interface NumberContract {

    public interface View extends BaseContract.BaseView {

        void showGetNumber(GetNumberBean bean);

    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getNumber(GetNumberParam param);
    }
}
