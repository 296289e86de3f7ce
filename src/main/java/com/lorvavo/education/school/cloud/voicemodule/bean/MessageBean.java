package com.lorvavo.education.school.cloud.voicemodule.bean;

/**
 * One chat bubble: its text and the head image of the speaker.
 */
public class MessageBean {

    private String text;
    private String head_url;

    public MessageBean(String text, String head_url) {
        this.text = text;
        this.head_url = head_url;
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
}
