/*
 * Wraps one LeaveBean set at construction, with a getter and no setter.
 */
package com.ys.jsst.pmis.commommodule.eventbus;

import com.ys.jsst.pmis.commommodule.bean.LeaveBean;

public class LeaveEvent {
    private LeaveBean leaveBean;

    public LeaveEvent(LeaveBean leaveBean1){
        leaveBean=leaveBean1;
    }

    public LeaveBean getLeaveBean() {
        return leaveBean;
    }
}
