/*
 * Body for editing a leave application on the newer route, sent by applyNew to
 * /rg/mb/application/process/editLeave. It adds the application key fkCode and a leaveType string
 * to the fields inherited from BaseApplyParam.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.param;

import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.BaseApplyParam;

public class EditLeaveParam1 extends BaseApplyParam {

    /**
     * 审批主键
     */
    private String fkCode;

    /**
     * Kept as a String, like LeaveParam.leaveType, so the same type value can be copied across
     * when editing.
     */
    private String leaveType;

    public String getFkCode() {
        return fkCode;
    }

    public void setFkCode(String fkCode) {
        this.fkCode = fkCode;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }
}
