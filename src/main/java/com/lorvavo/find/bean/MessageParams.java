/*
 * Wraps one string, messageParams, with a getter and setter; it starts out null.
 */
package com.lorvavo.find.bean;

public class MessageParams {
    private String messageParams;

    public String getMessageParams() {
        return messageParams;
    }

    public void setMessageParams(String messageParams) {
        this.messageParams = messageParams;
    }
}
