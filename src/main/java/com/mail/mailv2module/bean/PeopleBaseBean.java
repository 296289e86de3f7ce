/*
 * Holds one person record with several parallel fields per attribute, so a single type covers
 * staff, student and parent lists; only the fields a given list fills are non-null. Nearly every
 * member is a plain getter, and the six setters (userName, workerFkCode, courseName, identity,
 * mChar, selected) mark the values that client code can change after the record arrives.
 */
package com.mail.mailv2module.bean;

import java.util.List;

/**
 * A person as the address-book endpoints send them: staff, student and parent lists each name the
 * same things differently (name/workerName/stuName/userName, ...), and PeopleBean picks the one
 * that is set. identity (1 staff, 3 student), mChar (the pinyin letter of the list) and selected
 * are set on the client.
 */
public class PeopleBaseBean {
    private String id;
    private String name;
    private String workerName;
    private String stuName;
    private String userName;
    /**
     * Phone, gender, code and image each come in several spellings below; the getter for a
     * spelling the list did not send returns null.
     */
    private String tel;
    private String phone;
    private String workerTel;
    private String sex;
    private String stuGender;
    private String workerGender;
    private String fk_code;
    private String fkCode;
    private String userFkCode;
    private String workerFkCode;
    private String userImg;
    private String head_image;
    private String headImg;
    private String courseName;
    /**
     * getSubject_list returns this stored list itself, so a caller that changes the list changes
     * this bean.
     */
    private List<String> subject_list;
    /**
     * identity stays 0 until setIdentity runs, and 0 is neither the staff code nor the student
     * code.
     */
    private int identity;
    private String mChar;
    /**
     * selected starts false, so a freshly received person is unselected until setSelected(true) is
     * called.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getWorkerName() {
        return workerName;
    }

    public String getStuName() {
        return stuName;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * setUserName is the only way to change a name here; name, workerName and stuName have no
     * setters.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTel() {
        return tel;
    }

    public String getPhone() {
        return phone;
    }

    public String getWorkerTel() {
        return workerTel;
    }

    public String getSex() {
        return sex;
    }

    public String getStuGender() {
        return stuGender;
    }

    public String getWorkerGender() {
        return workerGender;
    }

    public String getFk_code() {
        return fk_code;
    }

    public String getFkCode() {
        return fkCode;
    }

    public String getUserFkCode() {
        return userFkCode;
    }

    public String getWorkerFkCode() {
        return workerFkCode;
    }

    public void setWorkerFkCode(String workerFkCode) {
        this.workerFkCode = workerFkCode;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public List<String> getSubject_list() {
        return subject_list;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getmChar() {
        return mChar;
    }

    public void setmChar(String mChar) {
        this.mChar = mChar;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
