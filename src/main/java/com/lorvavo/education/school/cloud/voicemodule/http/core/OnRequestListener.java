/*
 * Callbacks that deliver a typed result with an int flag, an error message, no-network and no-data
 * signals, and loading show or hide events.
 */
package com.lorvavo.education.school.cloud.voicemodule.http.core;

public interface OnRequestListener<T> {

    void onSuccessAndUpdateUI(int flag, T t);

    void onError(String errorMsg);

    void onNoNetwork();

    void onNoData();

    void onShowLoading();

    void onHideLoading();
}
