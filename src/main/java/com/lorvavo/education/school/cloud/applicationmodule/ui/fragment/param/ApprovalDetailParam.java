/*
 * Request body for obtainApprovalDetail, adding a long record key and an int type to BaseParam.
 * Both are primitives, so unset fields read 0.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param;

import com.ys.jsst.pmis.commommodule.base.BaseParam;

/**
 * 功能:[获取审批详情ParamBean]
 *
 */

public class ApprovalDetailParam extends BaseParam {
    private long fk_code;
    private int type;

    public long getFk_code() {
        return fk_code;
    }

    public void setFk_code(long fk_code) {
        this.fk_code = fk_code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
