/*
 * Carries only the status code and message of the reply, with no data object, so callers can only
 * check those two.
 */
package com.ys.jsst.pmis.commommodule.bean;

/**
 * Answer of mail/insertRecentContacts.
 */
public class LatelyInsertBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
