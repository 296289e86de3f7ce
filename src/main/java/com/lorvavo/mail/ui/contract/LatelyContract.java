/*
 * Pairs a view that receives the recent-contacts result bean with a presenter whose single request
 * takes a recent-contacts parameter object.
 */
package com.lorvavo.mail.ui.contract;

import com.lorvavo.mail.bean.LatelyBean;
import com.lorvavo.mail.param.LatelyParam;
import com.ys.jsst.pmis.commommodule.base.BaseContract;

public interface LatelyContract {

    public interface View extends BaseContract.BaseView {
        /** 显示全部 */
        void showAllLately(LatelyBean bean);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /** 获取全部最近联系人 */
        void getAllLately(LatelyParam param);
    }
}
