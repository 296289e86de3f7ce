/*
 * Collects request fields in six String properties with plain getters and setters and no
 * validation. Each field stays null until its setter runs, and a later set simply overwrites the
 * earlier one. An instance reused across calls therefore still carries any fields an earlier call
 * set.
 */
package com.lorvavo.education.school.ys.ui.param;

/**
 * Body of get_lasted_app (token, account, app name, type) and of selectWorkerInfo (identity,
 * user code); fields a call does not set stay null.
 */
public class UpdateParam {
    private String token;
    private String account;
    private String app_name;
    private String type;
    /**
     * identity and userFkCode are independent of token and account, and nothing here ties them
     * together.
     */
    private String identity;
    private String userFkCode;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getUserFkCode() {
        return userFkCode;
    }

    public void setUserFkCode(String userFkCode) {
        this.userFkCode = userFkCode;
    }
}
