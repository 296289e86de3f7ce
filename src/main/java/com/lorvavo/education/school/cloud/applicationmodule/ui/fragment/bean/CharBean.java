/*
 * Holds a string paired with an integer position. Each field has a plain getter and setter, and
 * nothing checks the string or the index range.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean;

public class CharBean {
    private String mChar;
    private int index;

    public CharBean(String mChar, int index) {
        this.index = index;
        this.mChar = mChar;
    }

    public String getmChar() {
        return mChar;
    }

    public void setmChar(String mChar) {
        this.mChar = mChar;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
