/*
 * Requests the organization list through HttpController instead of an RxPresenter subscription,
 * reporting to the caller's listener.
 */
package com.lorvavo.mail.presenter;

import com.lorvavo.mail.bean.OrganizeBean;
import com.lorvavo.mail.model.HttpModel;
import com.lorvavo.mail.param.OrganizeParam;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;

public class OrgizePresenter {
    public static void getAllScheduleDate(OrganizeParam organizeParam, OnRequestListener<OrganizeBean> listener) {

        // The Observable from getOrgizeList is passed to httpT with the argument 1.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(HttpModel.class).getOrgizeList(organizeParam), 1, listener);
    }

}
