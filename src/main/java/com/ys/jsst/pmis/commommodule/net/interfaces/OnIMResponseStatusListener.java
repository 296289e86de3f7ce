package com.ys.jsst.pmis.commommodule.net.interfaces;

/**
 * IM请求响应监听类
 */
public interface OnIMResponseStatusListener {
    /**
     * HttpLogin请求成功回调
     */
    void onHttpLoginSuccess();

    /**
     * IMLogin请求成功回调
     */
    void onIMLoginSuccess();

    /**
     * HttpLogin请求失败回调
     */
    void onHttpLoginFaile();

    /**
     * IMLogin请求失败回调
     */
    void onIMLoginFaile();
}
