package com.ys.jsst.pmis.commommodule.param;

import java.util.List;

/**
 * What to upload: one file (an avatar) or a list of images.
 */
public class UploadingImgParam {
    private String file;
    private List<String> images;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
