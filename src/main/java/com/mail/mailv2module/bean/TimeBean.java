package com.mail.mailv2module.bean;

/**
 * A time line between chat messages.
 */
public class TimeBean {
    private String time;

    public String getTime() {
        return time;
    }
}
