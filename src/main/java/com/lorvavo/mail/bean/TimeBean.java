package com.lorvavo.mail.bean;

/**
 * A time line between chat messages.
 */
public class TimeBean {
    private String time;

    public TimeBean(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
