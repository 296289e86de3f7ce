/*
 * Pairs an int type code with an ImageBean. Both can be replaced through setters, which gives it
 * the same shape as ImageEvent.
 */
package com.ys.jsst.pmis.commommodule.eventbus;

import com.ys.jsst.pmis.commommodule.bean.ImageBean;

public class SearchEvent {
    private int type;//1:固定图标
    private ImageBean imageBean;

    public SearchEvent(int type, ImageBean imageBean) {
        this.type = type;
        this.imageBean = imageBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ImageBean getImageBean() {
        return imageBean;
    }

    public void setImageBean(ImageBean imageBean) {
        this.imageBean = imageBean;
    }
}
