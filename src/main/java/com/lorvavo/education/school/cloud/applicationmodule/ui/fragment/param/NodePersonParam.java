/*
 * Request body for getNodePerson, built in one step and read-only afterwards.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param;

import com.ys.jsst.pmis.commommodule.base.BaseParam;

public class NodePersonParam extends BaseParam {
    private String pro_type;
    private String school_fk_code;

    /**
     * The two middle arguments go to BaseParam's constructor. Swapping user_account and token
     * still compiles but stores them in each other's fields.
     */
    public NodePersonParam(String pro_type, String user_account, String token, String school_fk_code) {
        super(user_account, token);
        this.pro_type = pro_type;
        this.school_fk_code = school_fk_code;
    }

    public String getPro_type() {
        return pro_type;
    }

    public String getSchool_fk_code() {
        return school_fk_code;
    }
}
