package com.lorvavo.education.school.cloud.login.bean;

/**
 * Answer of the older login endpoints (login/getCode, login/CkeckPhone…): "OK" in code on success.
 */
public class LoginCodeBean {

    private String code;

    public String getCode() {
        return code;
    }
}
