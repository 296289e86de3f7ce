/*
 * Keeps one name string, which is null until setName runs; no other state is held.
 */
package com.lorvavo.people.reading.my.bean;

/**
 * One group chat row.
 */
public class GroupChatBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
