/*
 * Holds a user account and token pair, set through the constructor or setters and read through
 * getters. The fields are protected so subclasses can reach them.
 */
package com.ys.jsst.pmis.commommodule.base;

public class BaseParam {
    protected String user_account;
    protected String token;

    public BaseParam() {
    }

    public BaseParam(String user_account, String token) {
        this.user_account = user_account;
        this.token = token;
    }

    public String getUserAccount() {
        return user_account;
    }

    public String getToken() {
        return token;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
