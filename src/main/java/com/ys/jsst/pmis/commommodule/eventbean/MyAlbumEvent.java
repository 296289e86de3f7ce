package com.ys.jsst.pmis.commommodule.eventbean;

/**
 * Posted by the album picker: type 1 carries the picked paths, comma-separated.
 */
public class MyAlbumEvent {
    private int type;
    private String url;

    public MyAlbumEvent(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
