/*
 * Pairs a class code string with an int count, both set by the constructor and changeable through
 * setters; no range is enforced on count.
 */
package com.lorvavo.find.eventbus;

public class DynamicsReadedCountEvent {
    private String fkCode;
    private int count;

    public DynamicsReadedCountEvent(String fkCode, int count) {
        this.fkCode = fkCode;
        this.count = count;
    }

    public String getFkCode() {
        return fkCode;
    }

    public void setFkCode(String fkCode) {
        this.fkCode = fkCode;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
