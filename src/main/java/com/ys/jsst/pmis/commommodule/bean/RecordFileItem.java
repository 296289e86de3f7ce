package com.ys.jsst.pmis.commommodule.bean;

/**
 * A recognised recording: its text and when it started.
 */
public class RecordFileItem {
    private String message;
    private int time;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
