/*
 * Pairs a publish screen with its presenter: sendClass posts a SendDynParam, and the view gets the
 * SendClassBean result through showSendClass.
 */
package com.lorvavo.find.ui.contract;

import com.lorvavo.find.bean.SendClassBean;
import com.lorvavo.find.param.SendDynParam;
import com.ys.jsst.pmis.commommodule.base.BaseContract;

public interface PublishContract {
    interface View extends BaseContract.BaseView {

        void showSendClass(SendClassBean sendClassBean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T>{

        void sendClass(SendDynParam sendDynParam);
    }
}
