/*
 * Wraps a single int action code so it can be passed around as an event.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

/**
 * 事件action包装类
 */
public class MsgInfoEvent {
    private int actionCode = -1;

    public MsgInfoEvent(int actionCode) {
        this.actionCode = actionCode;
    }

    public int getActionCode() {
        return actionCode;
    }

}
