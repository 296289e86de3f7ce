/*
 * Request body for searchAppList, adding a keyword, an int key type and a user key to BaseParam.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param;

import com.ys.jsst.pmis.commommodule.base.BaseParam;

public class SearchAppListParam extends BaseParam{
        private String key_word;
        private int key_type;
        private String user_fk_code;
        public String getKey_word() {
        return key_word;
    }

    public void setKey_word(String key_word) {
        this.key_word = key_word;
    }

    /**
     * getType and setType read and write key_type, so the accessor name differs from the field
     * name.
     */
    public int getType() {
        return key_type;
    }

    public void setType(int type) {
        this.key_type = type;
    }

    public String getUser_fk_code() {
        return user_fk_code;
    }

    public void setUser_fk_code(String user_fk_code) {
        this.user_fk_code = user_fk_code;
    }
}
