package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean;

/**
 * A row of the person picker sample list: type, name, and the index letter of the first row of a
 * letter's group (mChar, null on the other rows).
 */
public class MailBean {
    private int type;
    private String name;
    private String mChar;

    public MailBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public MailBean(int type, String name, String mChar) {
        this.type = type;
        this.name = name;
        this.mChar = mChar;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getmChar() {
        return mChar;
    }

    public void setmChar(String mChar) {
        this.mChar = mChar;
    }
}
