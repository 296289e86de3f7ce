/*
 * Wraps one ScheduleBean, given to the constructor and replaceable later through setScheduleBean.
 */
package com.ys.jsst.pmis.commommodule.eventbus;

import com.ys.jsst.pmis.commommodule.bean.ScheduleBean;

public class VoiceChatReturnEvent {

    private ScheduleBean scheduleBean;

    public VoiceChatReturnEvent(ScheduleBean scheduleBean1) {
        scheduleBean = scheduleBean1;
    }

    public ScheduleBean getScheduleBean() {
        return scheduleBean;
    }

    public void setScheduleBean(ScheduleBean scheduleBean) {
        this.scheduleBean = scheduleBean;
    }
}
