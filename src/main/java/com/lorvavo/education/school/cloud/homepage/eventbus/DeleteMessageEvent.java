/*
 * Carries a list of strings; the field is final, but the list is shared, not copied.
 */
package com.lorvavo.education.school.cloud.homepage.eventbus;

import java.util.List;

public class DeleteMessageEvent {
    private final List<String> delete;

    public DeleteMessageEvent(List<String> delete) {
        this.delete = delete;
    }

    public List<String> getDelete() {
        return delete;
    }
}
