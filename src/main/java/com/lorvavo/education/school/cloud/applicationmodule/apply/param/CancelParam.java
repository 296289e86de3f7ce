/*
 * Body for getCancelList. It names a school, a module type and a user, all as plain strings that
 * are never checked here, and any field left unset stays null.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.param;

/**
 * Does not extend BaseApplyParam, so the school and user ids must be set here directly.
 */
public class CancelParam {
    private String schoolFkCode;//学校id
    private String type;//哪个模块
    private String userFkCode;//用户id

    public String getSchoolFkCode() {
        return schoolFkCode;
    }

    public void setSchoolFkCode(String schoolFkCode) {
        this.schoolFkCode = schoolFkCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserFkCode() {
        return userFkCode;
    }

    public void setUserFkCode(String userFkCode) {
        this.userFkCode = userFkCode;
    }
}
