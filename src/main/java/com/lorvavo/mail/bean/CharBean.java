/*
 * Pairs a character label with an integer index; the constructor sets both, and setters can change
 * them.
 */
package com.lorvavo.mail.bean;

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
