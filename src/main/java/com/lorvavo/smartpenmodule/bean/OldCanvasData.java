package com.lorvavo.smartpenmodule.bean;

import android.graphics.Bitmap;

/**
 * A saved page image, read back from "order-page-book.png", to be shown again in the editor.
 */
public class OldCanvasData {
    private int orderId;
    private int pageId;
    private int bookId;
    private Bitmap bitmap;

    public OldCanvasData(int orderId, int pageId, int bookId, Bitmap bitmap) {
        this.orderId = orderId;
        this.pageId = pageId;
        this.bookId = bookId;
        this.bitmap = bitmap;
    }

    public int getPageId() {
        return pageId;
    }

    public int getBookId() {
        return bookId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
