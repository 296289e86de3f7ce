/*
 * Carries two text values, a code and an information name, as plain get/set pairs with no logic;
 * both start null.
 */
package com.ys.jsst.pmis.commommodule.bean;

public class InformationDisclosureDataSearchBean {
    private String fkCode;
    private String inforName;

    public String getFkCode() {
        return fkCode;
    }

    public void setFkCode(String fkCode) {
        this.fkCode = fkCode;
    }

    public String getInforName() {
        return inforName;
    }

    public void setInforName(String inforName) {
        this.inforName = inforName;
    }
}
