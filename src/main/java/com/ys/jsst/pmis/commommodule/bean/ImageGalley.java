/*
 * Holds one entry of an image list: a decoded bitmap or a remote URL, each paired with a path,
 * plus a selection check flag and a flag for an entry that stands for the add-photo button instead
 * of an image. Each constructor fills only the fields for its kind of entry and leaves the rest at
 * null or false.
 */
package com.ys.jsst.pmis.commommodule.bean;

import android.graphics.Bitmap;

public class ImageGalley {

    /**
     * bitmap的数据类型
     */
    private Bitmap bitmap;

    /**
     * 图片路径，图片名称，这项必须有
     */
    private String path;

    /**
     * 是否是添加照片，默认 false
     */
    private boolean isButton;

    /**
     * 用来判断选取图片是否选中
     */
    private boolean isCheck;

    /**
     * String网络图片路径
     */
    private String url;

    public ImageGalley(Bitmap bitmap, String path) {
        this.bitmap = bitmap;
        this.path = path;
    }
    public ImageGalley(Bitmap bitmap, String path,boolean isCheck) {
        this.bitmap = bitmap;
        this.path = path;
        this.isCheck = isCheck;
    }
    /**
     * In an entry built this way, bitmap stays null, so readers must use url to show the image.
     */
    public ImageGalley(String url, String path) {
        this.url = url;
        this.path = path;
    }

    /**
     * Only the flag is set here; bitmap, path and url all stay null.
     */
    public ImageGalley(boolean isButton) {
        this.isButton = isButton;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isButton() {
        return isButton;
    }

    public void setButton(boolean button) {
        isButton = button;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

}
