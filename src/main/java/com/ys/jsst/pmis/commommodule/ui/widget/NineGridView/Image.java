package com.ys.jsst.pmis.commommodule.ui.widget.NineGridView;

import java.io.Serializable;

/**
 * One picture of a NineGridlayout: its address and, when known, its size in pixels (0 if not).
 */
public class Image implements Serializable {
    private String url;
    private int width;
    private int height;

    public Image(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
