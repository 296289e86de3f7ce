/*
 * Immutable message that pairs an int type with a list of selected MemberListItem people. Both
 * fields are final and have only getters, but the list itself is the same reference the caller
 * passed, so its contents can still change.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.bean;

import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;

import java.util.List;

public class LeaveSelectPeopleEvent {
    private final int type;
    private final List<MemberListItem> listItems;

    public LeaveSelectPeopleEvent(int type, List<MemberListItem> listItems) {
        this.type = type;
        this.listItems = listItems;
    }

    public int getType() {
        return type;
    }

    public List<MemberListItem> getListItems() {
        return listItems;
    }
}
