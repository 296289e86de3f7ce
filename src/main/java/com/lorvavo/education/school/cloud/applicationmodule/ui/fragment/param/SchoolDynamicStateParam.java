/*
 * Request body shared by getTeacherMien and getSchoolDynamic, holding an info type, paging values,
 * the school key, and the account and token. It does not extend BaseParam, so it declares token
 * and user_account itself.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param;

public class SchoolDynamicStateParam {


    private int infor_type;
    /**
     * page_count and page_index are primitive ints that read 0 until set. Nothing here checks that
     * they are positive or computes one from the other.
     */
    private int page_count;
    private int page_index;
    private String school_fk_code;
    private String token;
    private String user_account;

    public int getInfor_type() {
        return infor_type;
    }

    public void setInfor_type(int infor_type) {
        this.infor_type = infor_type;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public int getPage_index() {
        return page_index;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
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
}
