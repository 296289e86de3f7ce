/*
 * Request body for deleteApplication: BaseParam plus an int application type and a long record
 * key, both reading 0 until set.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param;

import com.ys.jsst.pmis.commommodule.base.BaseParam;

/**
 * 备注：删除流程
 *
 */
public class DeleteApplicationParam extends BaseParam {
    private int app_type;
    private long fk_code;

    public int getApp_type() {
        return app_type;
    }

    public void setApp_type(int app_type) {
        this.app_type = app_type;
    }

    public long getFk_code() {
        return fk_code;
    }

    public void setFk_code(long fk_code) {
        this.fk_code = fk_code;
    }
}
