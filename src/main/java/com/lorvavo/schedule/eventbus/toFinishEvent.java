/*
 * Event holding a single boolean flag, set by the constructor and read or replaced through
 * getfinish and setfinish.
 */
package com.lorvavo.schedule.eventbus;

public class toFinishEvent {
    private boolean finish;

    public toFinishEvent(boolean finish) {
        this.finish = finish;
    }

    public boolean getfinish() {
        return finish;
    }

    public void setfinish(boolean finish) {
        this.finish = finish;
    }
}
