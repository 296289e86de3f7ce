/*
 * Wraps a single ClassBynamicBean in code and msg, sharing that item type with ClassBynBean's
 * list.
 */
package com.lorvavo.find.bean;

/**
 * One class dynamic with its praises and comments (/find/get_dynamic_detail).
 */
public class ClassDetailBean {
    private String code;
    private String msg;
    /**
     * Null until set, so callers need a null check before reading the item.
     */
    private ClassBynamicBean data;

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

    public ClassBynamicBean getData() {
        return data;
    }

    public void setData(ClassBynamicBean data) {
        this.data = data;
    }
}
