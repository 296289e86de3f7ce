package com.lorvavo.education.school.cloud.homepage.eventbus;

/**
 * The filter row tapped in the to-do drawer; position 0 is "all".
 */
public class TodoTaskSelectEvent {
    private final int position;

    public TodoTaskSelectEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
