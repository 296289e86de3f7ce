/*
 * Carries a list of strings as an event payload. The constructor keeps the caller's list
 * reference, and the getter returns that same reference.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.eventbus;

import java.util.List;

/**
 * 功能:[为了刷新工具箱]
 *
 */

public class RefreshToolBarEvent {
    List<String> list;

    public RefreshToolBarEvent(List<String> list) {
        this.list = list;
    }

    public List<String> getList() {
        return list;
    }
}
