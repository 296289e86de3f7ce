/*
 * Holds a reply's code and message as plain strings. Both stay null until set, and nothing here
 * checks or converts them.
 */
package com.lorvavo.people.reading.my.bean;

/**
 * Reply of personal/get_lasted_app.
 */
public class UpdateAppBean {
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
