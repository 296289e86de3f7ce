/*
 * Request body for getAppAudit: BaseParam plus the application key, held as a String, and an int
 * application type that reads 0 until set.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param;

import com.ys.jsst.pmis.commommodule.base.BaseParam;

public class AppAuditFromParam extends BaseParam{
    private String fk_code; //申请主键
    private int app_type;   //申请类型

    public int getApp_type() {
        return app_type;
    }

    public void setApp_type(int app_type) {
        this.app_type = app_type;
    }

    public String getFk_code() {
        return fk_code;
    }

    public void setFk_code(String fk_code) {
        this.fk_code = fk_code;
    }
}
