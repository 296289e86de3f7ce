/*
 * Holds one message's fields as a plain data object extending DataFromClientWrapper: recipient,
 * sender, fp, an int type, a string typeu and an untyped content object. Every setter returns the
 * same instance, so a message can be built in one chain that starts from create().
 */
package com.renvovan.rainbowchat.logic.groupmsg;

public class MsgInfoClientWrapper extends DataFromClientWrapper{
    private String to;
    private String from;
    private String fp;
    private int type;
    private String  typeu;
    /**
     * Untyped, so a reader must cast it back to whatever the sender stored.
     */
    private Object dataContent;
    public String getTo() {
        return to;
    }

    public MsgInfoClientWrapper setTo(String to) {
        this.to = to;
        return this;
    }

    public String getFrom() {
        return from;
    }

    public MsgInfoClientWrapper setFrom(String from) {
        this.from = from;
        return this;
    }

    public String getFp() {
        return fp;
    }

    public MsgInfoClientWrapper setFp(String fp) {
        this.fp = fp;
        return this;
    }

    public int getType() {
        return type;
    }

    public MsgInfoClientWrapper setType(int type) {
        this.type = type;
        return this;
    }

    public String getTypeu() {
        return typeu;
    }

    public MsgInfoClientWrapper setTypeu(String typeu) {
        this.typeu = typeu;
        return this;
    }

    /**
     * Static factory equal to the no-argument constructor, used to start a setter chain.
     */
    public static MsgInfoClientWrapper create() {
        return new MsgInfoClientWrapper();
    }

    public Object getDataContent() {
        return dataContent;
    }

    public MsgInfoClientWrapper setDataContent(Object dataContent) {
        this.dataContent = dataContent;
        return this;
    }

}
