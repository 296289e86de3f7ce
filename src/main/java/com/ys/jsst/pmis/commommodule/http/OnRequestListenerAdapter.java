/*
 * Default OnRequestListener: the loading callbacks do nothing and failures show a long toast, so
 * subclasses only need to supply onSuccessAndUpdateUI.
 */
package com.ys.jsst.pmis.commommodule.http;

import com.lorvavo.application.BaseApplication;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;

public abstract class OnRequestListenerAdapter<T> implements OnRequestListener<T>
{

    @Override
    public void onShowLoading() {
    }

    @Override
    public void onHideLoading() {
    }

    @Override
    public void onNoNetwork() {
        ToastUtil.showLongToast(BaseApplication.getAppContext(), "请检查网络链接");
    }

    @Override
    public void onError(String code) {
        // The error string itself is used as the toast text.
        ToastUtil.showLongToast(BaseApplication.getAppContext(), code);
    }
}
