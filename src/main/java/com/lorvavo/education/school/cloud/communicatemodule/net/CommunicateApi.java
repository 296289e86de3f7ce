/*
 * Retrofit definition of one call: a JSON POST to the contacts-list path, with ContactsListParam
 * as the body and a BaseBean-wrapped ContactsBean returned as an RxJava Observable.
 */
package com.lorvavo.education.school.cloud.communicatemodule.net;

import com.zentarel.indexlib.IndexBar.bean.ContactsBean;
import com.lorvavo.education.school.cloud.communicatemodule.presenter.param.ContactsListParam;
import com.ys.jsst.pmis.commommodule.base.BaseBean;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface CommunicateApi {
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("mail/select-new-address-list")
    Observable<BaseBean<ContactsBean>> requestContactsList(@Body ContactsListParam param);

}
