package com.lorvavo.education.school.cloud.homepage.bean;

/**
 * One information-disclosure category from the INFORMATION dictionary: dicKey is sent back as
 * the list filter and dicValue is the tab title.
 */
public class InformationDisclosureTitleBean {
    private int dicKey;
    private String dicValue;

    public int getDicKey() {
        return dicKey;
    }

    public void setDicKey(int dicKey) {
        this.dicKey = dicKey;
    }

    public String getDicValue() {
        return dicValue;
    }

    public void setDicValue(String dicValue) {
        this.dicValue = dicValue;
    }
}
