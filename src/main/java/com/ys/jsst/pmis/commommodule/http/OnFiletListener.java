/*
 * Callbacks for a file result, an error message, or no network.
 */
package com.ys.jsst.pmis.commommodule.http;

import java.io.File;

public interface OnFiletListener
{

    void onSuccess(File file);

    void onError(String msg);

    void onNoNetwork();
}
