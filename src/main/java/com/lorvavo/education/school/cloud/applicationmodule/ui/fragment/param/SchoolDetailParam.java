/*
 * Holds the account, token and news fk_code for one detail request. The code is a String, so a
 * SchoolNewsBean item's fk_code can be set as is; the key is account, not user_account.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param;

/**
 * Body of the school news detail.
 */
public class SchoolDetailParam {
    private String account;
    private String token;
    private String fk_code;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFk_code() {
        return fk_code;
    }

    public void setFk_code(String fk_code) {
        this.fk_code = fk_code;
    }
}
