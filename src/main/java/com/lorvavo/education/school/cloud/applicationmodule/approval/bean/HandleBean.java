/*
 * Maps the reply of completing an approval task; data is typed Object, so its runtime shape
 * depends on the JSON parser and must be checked before any cast.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.bean;

/**
 * Reply of CompleteTaskByUser.
 */
public class HandleBean {
    private String msg;
    private String code;
    private Object data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
