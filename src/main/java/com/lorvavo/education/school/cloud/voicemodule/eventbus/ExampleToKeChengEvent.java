/*
 * Immutable event object holding a single int type, fixed in the constructor and read through
 * getType.
 */
package com.lorvavo.education.school.cloud.voicemodule.eventbus;

public class ExampleToKeChengEvent {

    private final int type;

    public ExampleToKeChengEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
