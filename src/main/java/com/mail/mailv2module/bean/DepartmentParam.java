package com.mail.mailv2module.bean;

/**
 * Request body of /mail/get_department: the user's account and school code.
 */
public class DepartmentParam {
    private String account;
    private String shool_fk_code;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setShool_fk_code(String shool_fk_code) {
        this.shool_fk_code = shool_fk_code;
    }
}
