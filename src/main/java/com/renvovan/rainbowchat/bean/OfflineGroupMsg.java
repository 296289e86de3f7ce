/*
 * Plain holder for one group message fetched while the user was offline, with a getter and setter
 * per field and no logic. MsgBodyRootYs.parseFromOfflineGMsg reads its content, nickname, type,
 * friend_user_uid and at to rebuild a chat message body; group id, group name, fp, times and chat
 * type are not used there.
 */
package com.renvovan.rainbowchat.bean;

/**
 * 群离线消息
 *
 **/
public class OfflineGroupMsg {
    /**
     * 发送群消息操作者
     **/
    private String user_uid;
    private String group_id;
    private String na;//群离线消息的发送人的nickName
    private String gna;//群昵称
    private String fp;
    /**
     * An int, so it is 0 when the data does not set it.
     */
    private int msg_type;// 消息类型
    private String msg_content;// 消息内容

    private String history_time2;// 本消息的服务器时间
    /**
     * Nothing here derives it from history_time2; it stays null unless it is set separately.
     */
    private String historyTime2ForDefaultTimeZone;// 本消息的服务器时间（按手机时区格式化后的，用于显示）
    /**
     * Becomes the sender of the message body built by parseFromOfflineGMsg.
     */
    private String friend_user_uid;
    private String chat_type;
    private String at;

    public String getUser_uid() {
        return user_uid;
    }

    public void setUser_uid(String user_uid) {
        this.user_uid = user_uid;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getNa() {
        return na;
    }

    public void setNa(String na) {
        this.na = na;
    }

    public String getGna() {
        return gna;
    }

    public void setGna(String gna) {
        this.gna = gna;
    }

    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public String getFp() {
        return fp;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    public String getHistory_time2() {
        return history_time2;
    }

    public void setHistory_time2(String history_time2) {
        this.history_time2 = history_time2;
    }

    public String getFriend_user_uid() {
        return friend_user_uid;
    }

    public void setFriend_user_uid(String friend_user_uid) {
        this.friend_user_uid = friend_user_uid;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public String getHistoryTime2ForDefaultTimeZone() {
        return historyTime2ForDefaultTimeZone;
    }

    public void setHistoryTime2ForDefaultTimeZone(String historyTime2ForDefaultTimeZone) {
        this.historyTime2ForDefaultTimeZone = historyTime2ForDefaultTimeZone;
    }

    public String getChat_type() {
        return chat_type;
    }

    public void setChat_type(String chat_type) {
        this.chat_type = chat_type;
    }
}
