/*
 * Body for a new leave application. It is accepted both by apply, which posts to
 * /mb/leaveProcess/addLeave, and by applyNew, which posts to /rg/mb/application/process/addLeave.
 * It adds the course-adjustment flag and leave type to BaseApplyParam.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.param;

import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.BaseApplyParam;

public class LeaveParam extends BaseApplyParam {
    //调课状态 0:无需调课  1：需要调课
    private int adjustCourseStatus;
    //请假类型：sys_leave_type
    private String leaveType;

    public int getAdjustCourseStatus() {
        return adjustCourseStatus;
    }

    public void setAdjustCourseStatus(int adjustCourseStatus) {
        this.adjustCourseStatus = adjustCourseStatus;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }
}
