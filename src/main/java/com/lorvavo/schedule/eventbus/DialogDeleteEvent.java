/*
 * Event carrying one schedule list entry; both holders post it on the default EventBus once a
 * delete request returns code OK.
 */
package com.lorvavo.schedule.eventbus;

import com.lorvavo.schedule.bean.GetScheduleListBean;

public class DialogDeleteEvent {
    private GetScheduleListBean.DataBean item;

    public DialogDeleteEvent(GetScheduleListBean.DataBean item) {
        this.item = item;
    }

    public GetScheduleListBean.DataBean getBean() {
        return item;
    }

    public void setBean(GetScheduleListBean.DataBean item) {
        this.item = item;
    }
}
