/*
 * Extends LitePal's DataSupport, which maps each field to a column of the message table. Every
 * field is a String, ack included.
 */
package com.ys.jsst.pmis.commommodule.jms.bean.entity;

import org.litepal.crud.DataSupport;

/**
 * A pushed message kept in the LitePal store: its id, type, sender, three business keys,
 * content and ack ("1" once confirmed).
 */
public class JmsMessageEntity extends DataSupport {
    /**
     * msg_id, from_id, key2 and key3 have no setter in this class.
     */
    private String msg_id;
    private String msg_type;
    private String from_id;
    private String key1;
    private String key2;
    private String key3;
    private String content;
    /**
     * The ack is a String, so compare it with "1" by equals, not as a number.
     */
    private String ack;

    public String getMsg_id() {
        return msg_id;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getKey1() {
        return key1;
    }

    public void setKey1(String key1) {
        this.key1 = key1;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAck() {
        return ack;
    }

    public void setAck(String ack) {
        this.ack = ack;
    }
}
