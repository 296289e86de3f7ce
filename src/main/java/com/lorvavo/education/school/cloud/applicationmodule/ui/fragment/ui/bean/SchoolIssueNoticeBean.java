/*
 * Carries only the reply's code and msg as strings; either is null when unset, and nothing here
 * checks their values.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean;

/**
 * Reply of notice/sendNotice and /notice/updateDraftNotice.
 */
public class SchoolIssueNoticeBean {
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
