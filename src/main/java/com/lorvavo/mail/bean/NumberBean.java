package com.lorvavo.mail.bean;

/**
 * The "N位联系人" row at the end of a directory list.
 */
public class NumberBean {
    private int number;

    public NumberBean(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
