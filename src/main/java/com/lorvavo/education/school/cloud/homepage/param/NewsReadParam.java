/*
 * Request body for messageisRead; its single fkCode field names the message concerned.
 */
package com.lorvavo.education.school.cloud.homepage.param;

public class NewsReadParam {

    /**
     * fkCode : string
     */

    private String fkCode;

    public String getFkCode() {
        return fkCode;
    }

    public void setFkCode(String fkCode) {
        this.fkCode = fkCode;
    }
}
