/*
 * Wraps a list reply in code, msg and a list of ClassBynamicBean items, with no logic beyond
 * getters and setters.
 */
package com.lorvavo.find.bean;

import java.util.List;

/**
 * A page of class dynamics from the old /find/dynamic_class endpoint.
 */
public class ClassBynBean {
    private String code;
    private String msg;
    /**
     * Null until set, which is not the same as an empty page, so check it before iterating.
     */
    private List<ClassBynamicBean> data;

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

    public List<ClassBynamicBean> getData() {
        return data;
    }

    public void setData(List<ClassBynamicBean> data) {
        this.data = data;
    }
}
