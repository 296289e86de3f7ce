package com.lorvavo.school.notice.eventbus;

/**
 * Posted by the "select all" row: type 0 clears every row, 1 checks every row.
 */
public class ClassSelectEvent {
    private int type;

    public ClassSelectEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
