package com.lorvavo.education.school.cloud.homepage.eventbus;

/**
 * Posted by NewUnreadMessageHolder: type 0 is the right-hand delete menu, 1 a tap on the row; position is the
 * row's adapter position.
 */
public class DeleteUnreadEvent {
    private final int type;
    private final int position;

    public DeleteUnreadEvent(int type, int position) {
        this.type = type;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }
}
