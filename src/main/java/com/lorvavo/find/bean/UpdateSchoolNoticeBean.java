package com.lorvavo.find.bean;

/**
 * Reply to updating a school notice or dynamic.
 */
public class UpdateSchoolNoticeBean {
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
