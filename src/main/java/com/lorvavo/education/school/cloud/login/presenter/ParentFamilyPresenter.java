/*
 * Sends the family-role check. It builds a CheckIdentityParam for the given user id, which fills
 * in the app id and security key itself, and passes it through HttpController with the caller's
 * request code.
 */
package com.lorvavo.education.school.cloud.login.presenter;

import com.lorvavo.education.school.cloud.login.bean.CheckIdentityBean;
import com.lorvavo.education.school.cloud.login.http.ParentFamilyHttp;
import com.lorvavo.education.school.cloud.login.param.CheckIdentityParam;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;

public class ParentFamilyPresenter {

    /**
     * 验证身份
     *
     * @param ptaUserId
     * @param onRequestListener
     */
    public static void requestCheckIdentity(String ptaUserId, int requestCode, OnRequestListener<CheckIdentityBean> onRequestListener) {
        CheckIdentityParam checkIdentityParam = new CheckIdentityParam(ptaUserId);
        // Uses the separate Retrofit instance from ApiManager.getParentFamilyRetrofit(), not the
        // login one from getsRetrofit().
        HttpController.getIntance().httpT(ApiManager.getParentFamilyRetrofit().create(ParentFamilyHttp.class).requestCheckIdentity(checkIdentityParam), requestCode, onRequestListener);
    }
}
