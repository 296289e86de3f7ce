/*
 * Holds three strings that callers fill through setters. There are no getters here, and any field
 * a caller leaves unset stays null.
 */
package com.lorvavo.mail.param;

/**
 * Request body of HttpModel.getOrgizeList: account, token and school code.
 */
public class OrganizeParam {
    private String account;
    private String token;
    private String shool_fk_code;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setShool_fk_code(String shool_fk_code) {
        this.shool_fk_code = shool_fk_code;
    }
}
