/*
 * Holds one directory person as read from JSON and feeds the index list. getTarget gives the name
 * used for pinyin sorting, and the hold methods give the id, name, avatar and a displayable name.
 * holdWrapperName renders the base class's marked-up wrapper name when one is set, and otherwise
 * the escaped plain name. Equality and hashing use user_id alone.
 */
package com.zentarel.indexlib.IndexBar.bean;

import android.text.Html;
import android.text.Spanned;

import java.util.Objects;

/**
 * A person of the school directory. Field names are the JSON names.
 */
public class Contacts extends BaseIndexPinyinBean {
    private String user_id;
    private String name;
    private String avatar;
    private String role;
    private String phone;
    private String campus;
    private String subject;
    private String clazz;
    private String name_child;
    private String relation;

    @Override
    public String getTarget() {
        // A null name becomes an empty target, so pinyin conversion and sorting always get a
        // string.
        return name == null ? "" : name;
    }

    @Override
    public String holdId() {
        return user_id;
    }

    @Override
    public String holdName() {
        return name;
    }

    @Override
    public String holdIconUrl() {
        return avatar;
    }

    @Override
    public Spanned holdWrapperName() {
        // The wrapper name is already HTML (escaped text plus a font tag), so it is parsed as it
        // is. The plain name is escaped first, so characters such as < or & show literally.
        return Html.fromHtml(getWrapperName() == null ? Html.escapeHtml(name == null ? "" : name) : getWrapperName());
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCampus() {
        return campus;
    }

    public void setCampus(String campus) {
        this.campus = campus;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public String getNameChild() {
        return name_child;
    }

    public void setNameChild(String name_child) {
        this.name_child = name_child;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Contacts)) return false;
        // Two entries with the same user_id are equal whatever their other fields hold, and two
        // with null ids are equal too; this matches hashCode below.
        return Objects.equals(user_id, ((Contacts) o).user_id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(user_id);
    }
}
