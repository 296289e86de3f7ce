package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.eventbus;

/**
 * Posted (sticky) when the notice filter changes (0-3) or a notice was published (4).
 */
public class SchoolIssueNoticeEvent {
    private int type;

    public SchoolIssueNoticeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
