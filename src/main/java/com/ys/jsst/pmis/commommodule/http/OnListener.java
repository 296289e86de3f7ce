/*
 * Callbacks for loading state, no network and errors, with no result value.
 */
package com.ys.jsst.pmis.commommodule.http;

public interface OnListener
{
    void onShowLoading();

    void onHideLoading();

    void onNoNetwork();

    void onError(String code);
}
