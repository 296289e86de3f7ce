/*
 * Holds a comment text and a code string as two independent mutable fields, both null until set,
 * with nothing tying or checking them.
 */
package com.lorvavo.publicdoc_rg.bean;

public class PiShiYu {

    private String criticismContent;
    private String criticismFkCode;

    public String getCriticismContent() {
        return criticismContent;
    }

    public void setCriticismContent(String criticismContent) {
        this.criticismContent = criticismContent;
    }

    public String getCriticismFkCode() {
        return criticismFkCode;
    }

    public void setCriticismFkCode(String criticismFkCode) {
        this.criticismFkCode = criticismFkCode;
    }
}
