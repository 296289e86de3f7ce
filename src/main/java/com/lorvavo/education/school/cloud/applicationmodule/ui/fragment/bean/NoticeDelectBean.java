/*
 * Holds only a status code and msg text with no data field, so a caller learns nothing from it but
 * the outcome and its message.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean;

/**
 * Reply of notice/deleteNotice.
 */
public class NoticeDelectBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
