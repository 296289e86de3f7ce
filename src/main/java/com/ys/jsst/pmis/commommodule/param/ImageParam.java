package com.ys.jsst.pmis.commommodule.param;

import java.util.List;

/**
 * Local paths of the images or files to upload.
 */
public class ImageParam {
    private List<String> path;

    public ImageParam(List<String> path) {
        this.path = path;
    }

    public List<String> getPath() {
        return path;
    }

    public void setPath(List<String> path) {
        this.path = path;
    }
}
