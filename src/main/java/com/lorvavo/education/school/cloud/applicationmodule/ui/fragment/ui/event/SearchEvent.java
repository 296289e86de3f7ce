/*
 * Event carrying a single int key_type, set in the constructor and changeable through its setter.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.event;

public class SearchEvent {
    private int key_type;

    public SearchEvent(int key_type) {
        this.key_type = key_type;
    }

    public int getKey_type() {
        return key_type;
    }

    public void setKey_type(int key_type) {
        this.key_type = key_type;
    }
}
