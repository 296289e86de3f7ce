/*
 * Carries an int order with an optional keyword and an optional ScheduleBean. The four
 * constructors cover each combination of those two extras, and any extra not passed stays null.
 * Setters let a receiver change all three fields afterwards.
 */
package com.lorvavo.education.school.cloud.voicemodule.eventbus;

import com.ys.jsst.pmis.commommodule.bean.ScheduleBean;

public class RecognitionEvent {

    /**
     * No range check is made: any int passed to a constructor or to setOrder is kept.
     */
    private int order;
    private String keyword;
    private ScheduleBean scheduleBean;

    public RecognitionEvent(int order, String keyword, ScheduleBean scheduleBean) {
        this.order = order;
        this.keyword = keyword;
        this.scheduleBean = scheduleBean;
    }

    /**
     * Sets the order only; keyword and scheduleBean are null.
     */
    public RecognitionEvent(int order) {
        this.order = order;
    }

    public RecognitionEvent(int order, String keyword) {
        this.order = order;
        this.keyword = keyword;
    }

    public RecognitionEvent(int order, ScheduleBean scheduleBean) {
        this.order = order;
        this.scheduleBean = scheduleBean;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public ScheduleBean getScheduleBean() {
        return scheduleBean;
    }

    public void setScheduleBean(ScheduleBean scheduleBean) {
        this.scheduleBean = scheduleBean;
    }
}
