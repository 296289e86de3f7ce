/*
 * Request body for getHomePage: a plain mutable holder of the user's account, token, and school
 * and class codes, with no checks. Field names keep the underscore spelling of the keys listed in
 * its doc comment.
 */
package com.lorvavo.education.school.cloud.homepage.param;

import java.util.List;

public class HomaPageDataParam {

    /**
     * fkCode : string
     * school_fk_code : string
     * token : string
     * user_account : string
     * user_fk_code : string
     */

    private String fkCode;
    private String school_fk_code;
    private String token;
    private String user_account;
    private String user_fk_code;
    /**
     * The only list field, holding several class codes. The setter stores the caller's list
     * itself, so later edits to that list show up in the request, and the getter hands back that
     * same list.
     */
    private List<String> class_fk_code;

    public String getFkCode() {
        return fkCode;
    }

    public void setFkCode(String fkCode) {
        this.fkCode = fkCode;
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

    public List<String> getClass_fk_code() {
        return class_fk_code;
    }

    public void setClass_fk_code(List<String> class_fk_code) {
        this.class_fk_code = class_fk_code;
    }
}
