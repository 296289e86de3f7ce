package com.ys.jsst.pmis.commommodule.jms;

/**
 * Reports an outcome: onSuccess, or onFailure with an error message.
 */
public interface MessageCallbackHandler {

    void onSuccess();

    void onFailure(String errorMsg);
}
