/*
 * Pairs an instruction's text with its code, both kept as Strings through plain getters and
 * setters.
 */
package com.lorvavo.publicdocumentmodule.bean;

/**
 * @ProjectName: CommonModules
 * @Package: com.lorvavo.publicdocumentmodule.bean
 * @ClassName: PiShiYu
 */
public class PiShiYu {

    /**
     * criticismContent : 232323
     * criticismFkCode : 228081724182809107
     */

    private String criticismContent;
    /**
     * The code stays text, so a long value is kept exactly as received.
     */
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
