/*
 * Holds one text with a head image URL and a fk_code; the constructor sets all three, and the
 * setters can later replace each with any value, null included.
 */
package com.mail.mailv2module.bean;

public class MessageBean {

    private String text;
    private String head_url;
    private String fk_code;

    public MessageBean(String text, String head_url, String fk_code) {
        this.text = text;
        this.head_url = head_url;
        this.fk_code = fk_code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getFk_code() {
        return fk_code;
    }

    public void setFk_code(String fk_code) {
        this.fk_code = fk_code;
    }
}
