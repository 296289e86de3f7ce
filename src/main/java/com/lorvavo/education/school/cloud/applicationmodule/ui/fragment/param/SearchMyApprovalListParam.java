/*
 * Request body for searchMyApprovalList, adding a keyword, a key type, a user key and an
 * application type to BaseParam.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param;

import com.ys.jsst.pmis.commommodule.base.BaseParam;

public class SearchMyApprovalListParam extends BaseParam{

    private String key_word;
    /**
     * Unlike SearchAppListParam, key_type is exposed through getKey_type and setKey_type, and a
     * second int, key_app_type, sits beside it. Both ints read 0 until set.
     */
    private int key_type;
    private String user_fk_code;
    private int key_app_type;

    public String getKey_word() {
        return key_word;
    }

    public void setKey_word(String key_word) {
        this.key_word = key_word;
    }

    public int getKey_type() {
        return key_type;
    }

    public void setKey_type(int key_type) {
        this.key_type = key_type;
    }

    public String getUser_fk_code() {
        return user_fk_code;
    }

    public void setUser_fk_code(String user_fk_code) {
        this.user_fk_code = user_fk_code;
    }

    public int getKey_app_type() {
        return key_app_type;
    }

    public void setKey_app_type(int key_app_type) {
        this.key_app_type = key_app_type;
    }
}
