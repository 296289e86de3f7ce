/*
 * Picks several videos by giving BasicChoiceWrapper a video MIME type.
 */
package com.melberel.api;

import android.content.Context;

/**
 * Picks several videos.
 */
public class VideoMultipleWrapper extends BasicChoiceWrapper<VideoMultipleWrapper> {

    public VideoMultipleWrapper(Context context) {
        super(context);
    }

    @Override
    protected String mimeType() {
        // The wildcard subtype accepts every video format.
        return "video/*";
    }
}
