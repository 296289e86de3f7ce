package com.lorvavo.schedule.eventbus;

import java.util.List;

/**
 * Posted after a schedule was published, with the year, month and day of its date, so that the
 * calendar marks them.
 */
public class AddDateEvent {
    private List<Integer> list;

    public AddDateEvent(List<Integer> list) {
        this.list = list;
    }

    public List<Integer> getList() {
        return list;
    }
}
