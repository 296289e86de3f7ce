/*
 * Wraps one SchoolBean.DataBean in code and msg, so it carries the same seven fields as an entry
 * of the list reply.
 */
package com.lorvavo.find.bean;

/**
 * One school dynamic from the old /find/dynamic_school_detail endpoint.
 */
public class SchoolDetailBean {
    private String code;
    private String msg;
    /**
     * Null until set, so check it before reading any field.
     */
    private SchoolBean.DataBean data;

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

    public SchoolBean.DataBean getData() {
        return data;
    }

    public void setData(SchoolBean.DataBean data) {
        this.data = data;
    }
}
