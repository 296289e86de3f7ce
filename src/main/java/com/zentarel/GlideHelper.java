/*
 * Static wrappers around Glide load URLs or files into ImageViews, optionally with placeholders
 * and rounded corners, and fetch images to disk. Video thumbnails take a separate path.
 * loadRoundVideoImage records the requested file name for each view and gets a first-frame bitmap
 * on a worker thread. postVideoFrame then hands that bitmap back to the main thread. The shared
 * sVideoImageRequests map ties these steps together, so a view rebound to another video ignores a
 * frame that arrives late for its earlier request.
 */
package com.zentarel;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.support.annotation.DrawableRes;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.RoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melberel.util.FileIOUtils;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.sendimg.SendImageHelper;
import com.renvovan.rainbowchat.logic.chat_friend.sendvideo.SendVideoHelper;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideHelper {
    /**
     * First-frame bitmaps keyed by video file name; when loadRoundVideoImage finds an entry here,
     * it skips frame extraction.
     */
    public static HashMap<String, Bitmap> mBitmapHashMap = new LinkedHashMap<String, Bitmap>();

    /**
     * Latest video file name requested for each ImageView. Read and written on the main thread only.
     */
    private static final Map<ImageView, String> sVideoImageRequests = new WeakHashMap<ImageView, String>();

    /**
     * Posting to the main looper keeps view access on the UI thread, and the name check drops
     * stale frames. For example, if a view asks for a.mp4 and then for b.mp4, a late a.mp4 frame
     * finds b.mp4 in the map and is discarded.
     */
    private static void postVideoFrame(Context context, ImageView imageView, String fileName, Bitmap bitmap) {
        new Handler(context.getMainLooper()).post(() -> {
            if (TextUtils.equals(fileName, sVideoImageRequests.get(imageView))) {
                new ImagerSetterRunnable(imageView, bitmap).run();
            }
        });
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Blocks the calling thread until Glide has fetched the file into its cache, then returns the
     * cached file; Integer.MIN_VALUE for both sizes requests the original dimensions.
     */
    public File downLoadImage(Context context, String url) throws ExecutionException, InterruptedException {
        return Glide.with(context).load(url).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
    }

    /**
     * Decodes the image to a bitmap, re-encodes it to bytes and writes them to savePath when
     * loading finishes; no failure callback is overridden, so a failed load writes nothing.
     */
    public static void downloadImageAsync(Context context, String url, final String savePath) {
        Glide
                .with(context)
                .load(url)
                .asBitmap()
                .toBytes()
                .into(new SimpleTarget<byte[]>() {

                    @Override
                    public void onResourceReady(byte[] bytes, GlideAnimation<? super byte[]> animation) {
                        FileIOUtils.writeFileFromBytesByChannel(savePath, bytes, true);
                    }

                });
    }

    public static void loadImage(Context context, String url, ImageView imageView, @DrawableRes int placeResId, @DrawableRes int errorResId) {
        Glide.with(context).load(url).placeholder(placeResId).error(errorResId).into(imageView);
    }

    public static void loadImage(Context context, File file, ImageView imageView, @DrawableRes int placeResId, @DrawableRes int errorResId) {
        Glide.with(context).load(file).placeholder(placeResId).error(errorResId).into(imageView);
    }

    public static void loadRoundImage(Context context, File file, ImageView imageView, @DrawableRes int placeResId, @DrawableRes int errorResId, int radius) {
        Glide.with(context).load(file).placeholder(placeResId).error(errorResId).transform(new RoundTransform(context, radius)).into(imageView);
    }

    /**
     * Radius is in pixels with a margin of 0, applied as a bitmap transformation.
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView, @DrawableRes int placeResId, @DrawableRes int errorResId, int radius) {
        Glide.with(context)
                .load(url)
                .placeholder(placeResId)
                .error(errorResId)
                .bitmapTransform(new RoundedCornersTransformation(context, radius, 0))
                .into(imageView);
    }

    /**
     * Glide loads fileName as a URL or path into a center-cropped bitmap, shown through a
     * RoundedBitmapDrawable with an 8 px corner radius; the default avatar drawable serves as both
     * placeholder and error image.
     */
    public static void loadRoundUserAvatar(final Context context, String fileName, final ImageView imageView) {
        try {
            Glide
                    .with(context)
                    .load(fileName)
                    .asBitmap()
                    .centerCrop()
                    .placeholder(R.drawable.morentouxiang)
                    .error(R.drawable.morentouxiang)
                    .into(new BitmapImageViewTarget(imageView) {
                        // Overriding setResource replaces the target's default setImageBitmap, so
                        // each successful load goes through the rounded drawable.
                        @Override
                        protected void setResource(Bitmap resource) {
                            // If building the drawable fails, the error is only logged and the
                            // view keeps what it showed before.
                            try {
                                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                circularBitmapDrawable.setCornerRadius(8f);
                                imageView.setImageDrawable(circularBitmapDrawable);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Prefers the locally saved copy of a sent image, otherwise the remote thumbnail named with a
     * "th_" prefix; for a.jpg missing locally, it requests the URL for th_a.jpg. Corners are 12 px
     * and no placeholder is set.
     */
    public static void loadRoundImageForImImg(final Context context, String fileName, final ImageView imageView) {
        File file = new File(SendImageHelper.getSendPicSavedDirHasSlash(context) + fileName);
        String url;
        if (file.exists()) {
            url = file.getAbsolutePath();
        } else {
            url = SendImageHelper.getImageDownloadURL(context, "th_" + fileName, false);
        }
        try {
            Glide
                    .with(context)
                    .load(url)
                    .asBitmap()
                    .centerCrop()
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            try {
                                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                circularBitmapDrawable.setCornerRadius(12f);
                                imageView.setImageDrawable(circularBitmapDrawable);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Call on the main thread, since it sets the view and writes sVideoImageRequests. Recording
     * fileName before the worker starts lets a later call for the same view supersede this one.
     */
    public static void loadRoundVideoImage(Context context, String fileName, ImageView imageView) {
        imageView.setImageResource(R.drawable.bg_corner_img_video_bg);
        sVideoImageRequests.put(imageView, fileName);

        new Thread(() -> {
            // A cached bitmap is posted directly; otherwise the first frame comes from the saved
            // local file if it exists, else from the remote video URL.
            if (mBitmapHashMap.get(fileName) != null) {
                postVideoFrame(context, imageView, fileName, mBitmapHashMap.get(fileName));
            } else {
                Bitmap bitmap;
                File file = new File(SendVideoHelper.getSendVideoSavedDirHasSlash(context) + fileName);
                if (file.exists()) {
                    bitmap = SendVideoHelper.getFirstFrameForVideo(SendVideoHelper.getSendVideoSavedDirHasSlash(context) + fileName);
                } else {
                    bitmap = SendVideoHelper.getFirstFrameForVideoRemote(SendVideoHelper.getVideoDownloadURL(context, fileName, false));
                }
                postVideoFrame(context, imageView, fileName, bitmap);
            }
        }).start();
    }

    /**
     * Sets a bitmap on a view when run; postVideoFrame runs it on the main thread.
     */
    public static class ImagerSetterRunnable implements Runnable {
        private ImageView imageView;
        private Bitmap bitmap;

        public ImagerSetterRunnable(ImageView imageView, Bitmap bitmap) {
            this.imageView = imageView;
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            imageView.setImageBitmap(bitmap);
        }

    }
}
