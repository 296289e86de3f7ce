package com.lorvavo.find.bean;

/**
 * Reply to publishing a school notice or dynamic.
 */
public class PublishSchoolNoticeBean {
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
