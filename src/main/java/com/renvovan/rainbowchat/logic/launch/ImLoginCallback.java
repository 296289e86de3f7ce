/*
 * Callback pair reporting success or failure of HTTP login and IM-server login.
 */
package com.renvovan.rainbowchat.logic.launch;

public interface ImLoginCallback {

    void imLoginSuccess();
    void imLoginFaile();

    void httpLoginSuccess();
    void httpLoginFaile();

}
