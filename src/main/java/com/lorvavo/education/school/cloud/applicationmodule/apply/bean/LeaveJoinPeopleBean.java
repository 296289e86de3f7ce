/*
 * Groups three lists of MemberListItem people used for a leave application, under the names
 * handover_of_work_list, teach_school_list and other_list. Each list starts null and is stored and
 * returned by reference, so a list passed to a setter and later changed by the caller shows those
 * changes through the getter.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.bean;

import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;

import java.util.List;

public class LeaveJoinPeopleBean {
    /**
     * Null until its setter runs; readers must not assume an empty list.
     */
    private List<MemberListItem> handover_of_work_list;
    private List<MemberListItem> teach_school_list;
    private List<MemberListItem> other_list;

    public List<MemberListItem> getHandover_of_work_list() {
        return handover_of_work_list;
    }

    public void setHandover_of_work_list(List<MemberListItem> handover_of_work_list) {
        this.handover_of_work_list = handover_of_work_list;
    }

    public List<MemberListItem> getTeach_school_list() {
        return teach_school_list;
    }

    public void setTeach_school_list(List<MemberListItem> teach_school_list) {
        this.teach_school_list = teach_school_list;
    }

    public List<MemberListItem> getOther_list() {
        return other_list;
    }

    public void setOther_list(List<MemberListItem> other_list) {
        this.other_list = other_list;
    }
}
