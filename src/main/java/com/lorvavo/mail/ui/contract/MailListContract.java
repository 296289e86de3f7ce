/*
 * Pairs five presenter requests with five view callbacks for department, department mail, class
 * list, all mail and search results. Every request except the department one takes its own
 * parameter object. Four callbacks receive a mail-list bean, while the department callback
 * receives a department bean.
 */
package com.lorvavo.mail.ui.contract;

import com.lorvavo.mail.bean.DepartmentBean;
import com.lorvavo.mail.param.AllMailParam;
import com.lorvavo.mail.param.ClassListMailParam;
import com.lorvavo.mail.param.DepartmentMailParam;
import com.lorvavo.mail.param.SearchAllMailParam;
import com.ys.jsst.pmis.commommodule.base.BaseContract;
import com.ys.jsst.pmis.commommodule.bean.MailListBean;

public interface MailListContract {

    public interface View extends BaseContract.BaseView {
        void showDepartment(DepartmentBean bean);
        void showDepartmentMail(MailListBean bean);
        void showClassList(MailListBean bean);
        void showAllMail(MailListBean bean);
        void showSearchAllMail(MailListBean bean);
    }

    public interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /** 获取部门 */
        void getDepartment();
        void getDepartmentMail(DepartmentMailParam param);
        void getClassList(ClassListMailParam param);
        void getAllMail(AllMailParam param);
        void searchAllMail(SearchAllMailParam param);
    }
}
