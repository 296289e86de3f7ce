package com.ys.jsst.pmis.commommodule.param;

import java.util.List;

/**
 * A feedback message with the URLs of its images.
 */
public class GiveAdviceParam {
    private String message;
    private String content;
    private String type;
    private List<String> imageList;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
