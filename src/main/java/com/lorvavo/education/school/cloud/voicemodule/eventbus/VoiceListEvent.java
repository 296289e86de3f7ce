/*
 * Wraps a ChatEvent in a separate event type. It holds the same reference it is given, so changes
 * to that ChatEvent show through getEvent.
 */
package com.lorvavo.education.school.cloud.voicemodule.eventbus;

public class VoiceListEvent {

    private ChatEvent event;

    public VoiceListEvent(ChatEvent event) {
        this.event = event;
    }

    public ChatEvent getEvent() {
        return event;
    }

    public void setEvent(ChatEvent event) {
        this.event = event;
    }
}
