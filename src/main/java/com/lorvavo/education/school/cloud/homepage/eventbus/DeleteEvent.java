package com.lorvavo.education.school.cloud.homepage.eventbus;

/**
 * Posted by NewMessageHolder: type 0 is the right-hand delete menu, 1 a tap on the row; position is the
 * row's adapter position.
 */
public class DeleteEvent {
    private final int type;
    private final int position;

    public DeleteEvent(int type, int position) {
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
