/*
 * Holds a contacts payload of people, groups and an avatar URL; hasGroup and hasPerson report
 * false when their list is null or empty.
 */
package com.zentarel.indexlib.IndexBar.bean;

import java.util.List;

public class ContactsBean {
    private List<Contacts> person_list;
    private List<ContactsGroup> group_list;
    private String avatarUrl;

    public List<Contacts> getPersonList() {
        return person_list;
    }

    public void setPersonList(List<Contacts> person_list) {
        this.person_list = person_list;
    }

    public List<ContactsGroup> getGroupList() {
        return group_list;
    }

    public void setGroupList(List<ContactsGroup> group_list) {
        this.group_list = group_list;
    }

    public boolean hasGroup() {
        return group_list != null && !group_list.isEmpty();
    }

    public boolean hasPerson() {
        return person_list != null && !person_list.isEmpty();
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
