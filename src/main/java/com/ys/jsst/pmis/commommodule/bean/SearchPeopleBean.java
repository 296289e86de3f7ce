package com.ys.jsst.pmis.commommodule.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A person found in the school's address book. char and allSize are set by the lists that
 * group people by initial: the first person of a group carries its letter and size.
 */
public class SearchPeopleBean implements Serializable {
    private String id;
    private String fk_code;
    private String name;
    private String sex;
    private String phone;
    private String head_image;
    private String identity;
    private String department_name;
    private List<String> department_list;
    private List<String> class_list;
    private List<String> subject_list;
    private String mChar;
    private int allSize;

    public String getId() {
        return id;
    }

    public String getFk_code() {
        return fk_code;
    }

    public String getName() {
        return name;
    }

    /** The person's name, as the voice assistant's contact list reads it. */
    public String getUserName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getIdentity() {
        return identity;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public List<String> getDepartment_list() {
        return department_list;
    }

    public List<String> getClass_list() {
        return class_list;
    }

    public List<String> getSubject_list() {
        return subject_list;
    }

    public String getChar() {
        return mChar;
    }

    public void setChar(String aChar) {
        this.mChar = aChar;
    }

    public int getAllSize() {
        return allSize;
    }

    public void setAllSize(int allSize) {
        this.allSize = allSize;
    }
}
