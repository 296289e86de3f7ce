/*
 * Holds one login as three strings, given through the constructors or setters. Account and phone
 * each have a getter and a setter. The password is set only by the three-argument constructor and
 * is read back through getPassword.
 */
package com.ys.jsst.pmis.commommodule.bean;

/**
 * The login a partner app is handed: account, phone and password.
 */
public class UserLoginInfoBean {
    private String account;
    private String phone;
    private String password;

    /**
     * Leaves all three fields null.
     */
    public UserLoginInfoBean() {
    }

    /**
     * Sets only the account; phone and password stay null.
     */
    public UserLoginInfoBean(String account) {
        this.account = account;
    }

    public UserLoginInfoBean(String account, String phone, String password) {
        this.account = account;
        this.phone = phone;
        this.password = password;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }
}
