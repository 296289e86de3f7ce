/*
 * Wraps one string, messageParams, with a getter and a setter; the value starts null.
 */
package com.lorvavo.education.school.cloud.homepage.bean;

public class MessageParams {
    private String messageParams;

    public String getMessageParams() {
        return messageParams;
    }

    public void setMessageParams(String messageParams) {
        this.messageParams = messageParams;
    }
}
