/*
 * Presenter entry point for the contacts list. It joins the shared Retrofit instance, the
 * CommunicateApi interface and HttpController, so callers only give parameters, a request code and
 * a listener.
 */
package com.lorvavo.education.school.cloud.communicatemodule.presenter;

import com.zentarel.indexlib.IndexBar.bean.ContactsBean;
import com.lorvavo.education.school.cloud.communicatemodule.net.CommunicateApi;
import com.lorvavo.education.school.cloud.communicatemodule.presenter.param.ContactsListParam;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;

/**
 * @desc : im聊天界面Presenter
 */
public class IMChatPresenter {

    /**
     * A new CommunicateApi proxy is created on every call. The Observable is given to
     * HttpController together with requestCode and the listener, and the result reaches the caller
     * through that listener.
     */
    public static void requestContactsList(ContactsListParam param, int requestCode, OnRequestListener<BaseBean<ContactsBean>> onRequestListener) {
        HttpController
                .getIntance()
                .httpT(ApiManager
                                .getsRetrofit()
                                .create(CommunicateApi.class)
                                .requestContactsList(param),
                        requestCode, onRequestListener);
    }
}
