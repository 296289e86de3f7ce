/*
 * Event posted on RxBus when the pin-chat switch is clicked. It carries the switch's new checked
 * state and the peer id, and both fields can be changed through setters after construction.
 */
package com.renvovan.rainbowchat.logic.personalmsginfo;

public class TopChatMsgEvent {
    // 是否置顶
    private boolean isTopChat;
    // 用户id
    private String userId;

    public boolean isTopChat() {
        return isTopChat;
    }

    public void setTopChat(boolean topChat) {
        isTopChat = topChat;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public TopChatMsgEvent(boolean isTopChat, String userId) {
        this.isTopChat = isTopChat;
        this.userId = userId;
    }
}
