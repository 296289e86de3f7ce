/*
 * Represents a contact group as an entry in a pinyin-indexed list, carrying its own people and
 * nested subgroups and supplying the id, name and sort target that the base class's hold methods
 * ask for. Identity rests only on group_id, which both constructors fill with a random UUID. Two
 * groups with the same name therefore stay distinct unless an id is set explicitly.
 */
package com.zentarel.indexlib.IndexBar.bean;

import android.text.Html;
import android.text.Spanned;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.apache.commons.codec_a.binary.StringUtils;

public class ContactsGroup extends BaseIndexPinyinBean {
    private String group_id;
    private String group_name;
    private List<Contacts> person_list;
    private List<ContactsGroup> group_list;

    public ContactsGroup() {
        this.group_id = UUID.randomUUID().toString();
    }

    public ContactsGroup(String group_name) {
        this.group_id = UUID.randomUUID().toString();
        this.group_name = group_name;
    }

    public String getGroupId() {
        return group_id;
    }

    /**
     * Changing the id changes equals and hashCode, so don't call this while the group is held in a
     * hash-based collection.
     */
    public void setGroupId(String group_id) {
        this.group_id = group_id;
    }

    public String getGroupName() {
        return group_name;
    }

    public void setGroupName(String group_name) {
        this.group_name = group_name;
    }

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

    @Override
    public String getTarget() {
        // Indexes by the pinyin of the group name's first character; a null name throws
        // NullPointerException and an empty name throws ArrayIndexOutOfBoundsException.
        return Pinyin.toPinyin(group_name.toCharArray()[0]);
    }

    @Override
    public boolean isContactsGroup() {
        return true;
    }

    @Override
    public String holdId() {
        return group_id;
    }

    @Override
    public String holdName() {
        return group_name;
    }

    @Override
    public String holdIconUrl() {
        // Groups carry no icon, so callers get null.
        return null;
    }

    @Override
    public Spanned holdWrapperName() {
        return Html.fromHtml(getWrapperName());
    }

    public boolean hasGroup() {
        return group_list != null && !group_list.isEmpty();
    }

    public boolean hasPerson() {
        return person_list != null && !person_list.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactsGroup)) return false;
        ContactsGroup that = (ContactsGroup) o;
        return StringUtils.equals(group_id, that.group_id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(group_id);
    }

    public void generateGroupIds() {
    }

    public void generatePersonIds() {
    }

}
