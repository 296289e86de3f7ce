/*
 * Request callbacks; on success, a request code is passed back with the typed response.
 */
package com.ys.jsst.pmis.commommodule.http;

public interface OnRequestListener<T>
{
    void onShowLoading();

    void onHideLoading();

    void onNoNetwork();

    void onSuccessAndUpdateUI(int requestCode,T response);

    void onError(String code);
}
