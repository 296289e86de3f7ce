package com.ys.jsst.pmis.commommodule.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Loads pictures into views with Glide, showing the placeholder while loading and when the
 * address fails or is empty.
 */
public class GlidePresenter {

    private static boolean canLoad(Context context) {
        return context != null && !(context instanceof Activity && ((Activity) context).isFinishing());
    }

    /**
     * A picture, cropped to fill the view.
     */
    public static void loadImage(Context context, String url, int placeholder, ImageView imageView) {
        if (!canLoad(context)) return;
        Glide.with(context).load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * A picture with no placeholder of its own.
     */
    public static void loadRectImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) return;
        Glide.with(context).load(url).centerCrop().dontAnimate().into(imageView);
    }

    /**
     * A head portrait or icon, whole; the view shapes it (a round view stays round).
     */
    public static void loadRectImage(Context context, String url, int placeholder, ImageView imageView) {
        loadRectImage(context, url, placeholder, imageView, null);
    }

    /**
     * As above, telling listener (when not null) how the load ended.
     */
    public static void loadRectImage(Context context, String url, int placeholder, ImageView imageView,
                                     RequestListener<String, Bitmap> listener) {
        if (!canLoad(context)) return;
        Glide.with(context).load(url)
                .asBitmap()
                .placeholder(placeholder)
                .error(placeholder)
                .centerCrop()
                .dontAnimate()
                .listener(listener)
                .into(imageView);
    }

    /**
     * A picture cut to a circle.
     */
    public static void loadRoundImage(Context context, String url, int placeholder, final ImageView imageView) {
        if (!canLoad(context)) return;
        final Context appContext = context.getApplicationContext();
        Glide.with(context).load(url)
                .asBitmap()
                .placeholder(placeholder)
                .error(placeholder)
                .centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(appContext.getResources(), resource);
                        circle.setCircular(true);
                        imageView.setImageDrawable(circle);
                    }
                });
    }
}
