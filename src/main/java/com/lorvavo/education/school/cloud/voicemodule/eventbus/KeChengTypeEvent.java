/*
 * Immutable event holding one int type set at construction. getType returns it unchanged, and
 * there is no setter.
 */
package com.lorvavo.education.school.cloud.voicemodule.eventbus;

public class KeChengTypeEvent {

    private final int type;

    public KeChengTypeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
