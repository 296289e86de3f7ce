/*
 * Holds the reply to publishing a class dynamic: a string code and message plus the list of
 * ClassDynamicBean entries, with plain getters and setters.
 */
package com.lorvavo.find.bean;

import java.util.List;

/**
 * Reply to publishing a class dynamic: the published dynamics.
 */
public class SendClassBean {
    private String code;
    private String msg;
    /**
     * Null until set; the getter hands back the stored list itself, not a copy.
     */
    private List<ClassDynamicBean> data;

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

    public List<ClassDynamicBean> getData() {
        return data;
    }

    public void setData(List<ClassDynamicBean> data) {
        this.data = data;
    }
}
