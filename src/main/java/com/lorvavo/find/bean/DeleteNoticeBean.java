/*
 * Holds only a code and a message, both null until set, so a reply body with more fields has no
 * place here.
 */
package com.lorvavo.find.bean;

/**
 * Reply to deleting a class notice.
 */
public class DeleteNoticeBean {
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
