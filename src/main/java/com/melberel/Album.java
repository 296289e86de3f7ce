/*
 * Holds the picker's settings in one static field and starts requests: image or video returns a
 * choice object bound to a context, and its multipleChoice gives the wrapper whose options and
 * start() open the picker. getAlbumConfig returns null until initialize has run.
 */
package com.melberel;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.melberel.api.ImageMultipleWrapper;
import com.melberel.api.VideoMultipleWrapper;

/**
 * Entry point of the media picker: Album.image(context).multipleChoice()...start().
 */
public final class Album {
    /**
     * Shared by the whole process; a second initialize call replaces the first config.
     */
    private static AlbumConfig sAlbumConfig;

    private Album() {
    }

    public static void initialize(AlbumConfig albumConfig) {
        sAlbumConfig = albumConfig;
    }

    public static AlbumConfig getAlbumConfig() {
        return sAlbumConfig;
    }

    public static ImageChoice image(Context context) {
        return new ImageChoice(context);
    }

    /**
     * The fragment's host activity becomes the context the request starts from.
     */
    public static ImageChoice image(Fragment fragment) {
        return new ImageChoice(fragment.getActivity());
    }

    public static VideoChoice video(Context context) {
        return new VideoChoice(context);
    }

    public static class ImageChoice {
        private final Context mContext;

        ImageChoice(Context context) {
            this.mContext = context;
        }

        public ImageMultipleWrapper multipleChoice() {
            return new ImageMultipleWrapper(mContext);
        }
    }

    public static class VideoChoice {
        private final Context mContext;

        VideoChoice(Context context) {
            this.mContext = context;
        }

        public VideoMultipleWrapper multipleChoice() {
            return new VideoMultipleWrapper(mContext);
        }
    }
}
