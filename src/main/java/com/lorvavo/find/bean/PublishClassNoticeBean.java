/*
 * Carries just code and msg, both null until set, with no data field, so these two are all a
 * caller has to judge the result by.
 */
package com.lorvavo.find.bean;

/**
 * Reply to publishing a class notice.
 */
public class PublishClassNoticeBean {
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
