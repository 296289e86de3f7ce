/*
 * Request body for disposeApp, the withdraw call. It is BaseParam plus the application type and
 * key, an int type, the reason text, and the acting auditor's key and name together with the
 * school key. Each field is set on its own through a setter, and none is checked here.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param;

import com.ys.jsst.pmis.commommodule.base.BaseParam;

/**
 * 备注：撤销流程
 *
 */
public class DisposeAppParam extends BaseParam {
    private int app_type;
    /**
     * fk_code is a String here, while DeleteApplicationParam holds its same-named key as a long,
     * so a key taken from one must be converted before it is set on the other.
     */
    private String fk_code;
    private int type;
    private String explanation;  //撤销原因
    private String auditor_fk_code;
    private String school_fk_code;
    private String auditor_name;    //操作人姓名

    public String getSchool_fk_code() {
        return school_fk_code;
    }

    public void setSchool_fk_code(String school_fk_code) {
        this.school_fk_code = school_fk_code;
    }

    public int getApp_type() {
        return app_type;
    }

    public void setApp_type(int app_type) {
        this.app_type = app_type;
    }

    public String getAuditor_fk_code() {
        return auditor_fk_code;
    }

    public void setAuditor_fk_code(String auditor_fk_code) {
        this.auditor_fk_code = auditor_fk_code;
    }

    public String getAuditor_name() {
        return auditor_name;
    }

    public void setAuditor_name(String auditor_name) {
        this.auditor_name = auditor_name;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getFk_code() {
        return fk_code;
    }

    public void setFk_code(String fk_code) {
        this.fk_code = fk_code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
