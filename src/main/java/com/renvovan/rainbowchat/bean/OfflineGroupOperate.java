package com.renvovan.rainbowchat.bean;

/**
 * A group operation (create, exit, rename, withdraw...) that arrived while the user was offline.
 * Field names are the JSON names.
 */
public class OfflineGroupOperate {
    private String typeu;
    private String dataContent;
    private String fp;

    public String getTypeu() {
        return typeu;
    }

    public String getDataContent() {
        return dataContent;
    }

    public String getFp() {
        return fp;
    }
}
