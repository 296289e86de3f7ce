package com.lorvavo.find.eventbus;

/**
 * Posted by a campus row: type is 1 after selecting and 0 after deselecting; types is 0 for the
 * first ("select all") row and 1 for any other row.
 */
public class ClassSelectEvent {
    private int type;
    private int types;

    public ClassSelectEvent(int type, int types) {
        this.type = type;
        this.types = types;
    }

    public int getType() {
        return type;
    }

    public int getTypes() {
        return types;
    }
}
