/*
 * Result callbacks: a typed success tagged by an int, an error message, or no network.
 */
package com.ys.jsst.pmis.commommodule.http;

public interface OnResponsetListener<T>
{

    void onSuccessAndUpdateUI(int which, T response);

    void onError(String msg);

    void onNoNetwork();
}
