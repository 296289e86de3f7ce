/*
 * Static helper that builds the latelyInert call on HttpModel from the given param and runs it
 * through the shared HttpController, which reports to the listener; the 1 is passed to httpT
 * unchanged.
 */
package com.ys.jsst.pmis.commommodule.presenter;

import com.ys.jsst.pmis.commommodule.bean.LatelyInsertBean;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.model.HttpModel;
import com.ys.jsst.pmis.commommodule.param.LatelyInsertParam;

public class LatelyPresenter {
    public static void latelyInsert(LatelyInsertParam latelyInsertParam, OnRequestListener<LatelyInsertBean> latelyInsertBeanOnRequestListener) {
        HttpController.getIntance().httpT(
                ApiManager.getsRetrofit().create(HttpModel.class).latelyInert(latelyInsertParam)
                , 1, latelyInsertBeanOnRequestListener);
    }
}
