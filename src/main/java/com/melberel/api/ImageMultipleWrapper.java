/*
 * Picks several images by giving BasicChoiceWrapper an image MIME type.
 */
package com.melberel.api;

import android.content.Context;

/**
 * Picks several images.
 */
public class ImageMultipleWrapper extends BasicChoiceWrapper<ImageMultipleWrapper> {

    public ImageMultipleWrapper(Context context) {
        super(context);
    }

    @Override
    protected String mimeType() {
        // The wildcard subtype accepts every image format.
        return "image/*";
    }
}
