/*
 * Holds the request body for HttpModel.getAllLately, the recent-contacts call: a page count and
 * page index, the school and user codes, the user account and the token. It has no constructor
 * arguments or checks, so each int field stays 0 and each string null until its setter is called,
 * and those defaults are what would be sent.
 */
package com.lorvavo.mail.param;

public class LatelyParam {

    private int page_Count;
    private int page_Index;
    private String school_fk_code;
    private String token;
    private String user_account;
    private String user_fk_code;

    public int getPage_Count() {
        return page_Count;
    }

    public void setPage_Count(int page_Count) {
        this.page_Count = page_Count;
    }

    public int getPage_Index() {
        return page_Index;
    }

    public void setPage_Index(int page_Index) {
        this.page_Index = page_Index;
    }

    public String getSchool_fk_code() {
        return school_fk_code;
    }

    public void setSchool_fk_code(String school_fk_code) {
        this.school_fk_code = school_fk_code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_account() {
        return user_account;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public String getUser_fk_code() {
        return user_fk_code;
    }

    public void setUser_fk_code(String user_fk_code) {
        this.user_fk_code = user_fk_code;
    }
}
