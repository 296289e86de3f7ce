/*
 * Holds a process fk code string. The constructor parameter is named approve_state, but it fills
 * processFkCode.
 */
package com.ys.jsst.pmis.commommodule.eventbus;

public class ProgressEvent {

    private String processFkCode;

    public ProgressEvent(String approve_state) {
        this.processFkCode = approve_state;
    }

    public String getProcessFkCode() {
        return processFkCode;
    }

    public void setProcessFkCode(String processFkCode) {
        this.processFkCode = processFkCode;
    }
}
