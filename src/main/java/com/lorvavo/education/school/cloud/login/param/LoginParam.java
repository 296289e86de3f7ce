/*
 * A write-only holder of request values: it has setters and no getters, and it never reads its own
 * fields. Any String field that is never set stays null, and free_password stays false.
 */
package com.lorvavo.education.school.cloud.login.param;

/**
 * Body of the login part's requests (LoginPresenter); each request sets the fields its endpoint reads.
 */
public class LoginParam {
    /**
     * Some fields carry near-identical names (account, userAccount and user_account; validateCode
     * and validate_code; pwd and passWord). They are separate fields, so setting one leaves the
     * others null, and the setter called must match the name the request expects.
     */
    private String account;
    private String beforePwd;
    private String code;
    private String fk_code;
    /**
     * The only primitive field; it cannot be null, so leaving it unset is indistinguishable from
     * setting it to false.
     */
    private boolean free_password;
    private String message;
    private String passWord;
    private String phone;
    private String pwd;
    private String token;
    private String type;
    private String userAccount;
    private String userFkCode;
    private String user_account;
    private String user_phone_number;
    private String validateCode;
    private String validate_code;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBeforePwd(String beforePwd) {
        this.beforePwd = beforePwd;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFk_code(String fk_code) {
        this.fk_code = fk_code;
    }

    /**
     * The setter names copy the field names exactly, underscores included, so a renamed field
     * needs its setter renamed to match.
     */
    public void setFree_password(boolean free_password) {
        this.free_password = free_password;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserFkCode(String userFkCode) {
        this.userFkCode = userFkCode;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public void setUser_phone_number(String user_phone_number) {
        this.user_phone_number = user_phone_number;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public void setValidate_code(String validate_code) {
        this.validate_code = validate_code;
    }
}
