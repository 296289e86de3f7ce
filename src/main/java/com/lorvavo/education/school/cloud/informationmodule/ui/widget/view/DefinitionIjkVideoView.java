/*
 * Extends the IjkVideoView player with switching between labelled sources and with a GIF
 * placeholder. setDefinitionVideos stores a map from definition label to URL and makes the first
 * entry the inherited mCurrentUrl. switchDefinition later swaps that URL by label and prepares
 * playback again. setDefImagePlaceholder finds the placeholder in the inherited mPlayerContainer.
 * isShowGif must then be called with true before the start, stop, reset and recycle methods can
 * act, since only it captures the GifDrawable they share. setConfig and hideProgress toggle other
 * controls in the same container.
 */
package com.lorvavo.education.school.cloud.informationmodule.ui.widget.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.interfaces.DefinitionMediaPlayerControl;
import com.dueeeke.videoplayer.player.IjkVideoView;

import java.util.LinkedHashMap;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class DefinitionIjkVideoView extends IjkVideoView implements DefinitionMediaPlayerControl {

    /**
     * Label-to-URL map in insertion order. It is null until setDefinitionVideos runs, and
     * switchDefinition dereferences it, so that call must come first.
     */
    private LinkedHashMap<String, String> mDefinitionMap;
    /**
     * Label last switched to. setDefinitionVideos leaves it null, so the first switchDefinition
     * always reloads, even for the label already playing.
     */
    private String mCurrentDefinition;
    private GifImageView imageView;
    private GifDrawable gifDrawable;

    public DefinitionIjkVideoView(@NonNull Context context) {
        super(context);
    }

    public DefinitionIjkVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DefinitionIjkVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LinkedHashMap<String, String> getDefinitionData() {
        return mDefinitionMap;
    }

    @Override
    public void switchDefinition(String definition) {
        String url = mDefinitionMap.get(definition);
        // A repeated label is ignored. definition must be non-null because equals is called on it.
        if (!definition.equals(mCurrentDefinition)) {
            this.mCurrentUrl = url;
            addDisplay();
            getCurrentPosition();
            startPrepare(true);
            mCurrentDefinition = definition;
        }
    }

    public void setDefinitionVideos(LinkedHashMap<String, String> videos) {
        mDefinitionMap = videos;
        this.mCurrentUrl = getValueFromLinkedMap(videos, 0);
    }

    /**
     * Binds the placeholder view from the player layout. A resId of zero or less keeps the image
     * the layout already has.
     */
    public void setDefImagePlaceholder(int resId) {
        imageView = (GifImageView) mPlayerContainer.findViewById(R.id.iv_def_placeholder);
        if (resId > 0) {
            imageView.setImageResource(resId);
        }
    }

    public void isShowGif(boolean isShow) {
        if (imageView != null) {
            if (isShow) {
                imageView.setVisibility(View.VISIBLE);
                // Caches the view's drawable for the GIF methods. The cast requires the
                // placeholder to hold a GifDrawable.
                gifDrawable = (GifDrawable) imageView.getDrawable();
            } else {
                imageView.setVisibility(View.GONE);
                if (gifDrawable != null) {
                    if (gifDrawable.isRunning()) {
                        gifDrawable.stop();
                    }
                    // Hiding drops the reference without recycling it, so startGif does nothing
                    // until the placeholder is shown again.
                    gifDrawable = null;
                }
            }
        }
    }

    public void startGif() {
        if (gifDrawable != null && !gifDrawable.isRunning()) {
            gifDrawable.start();
        }
    }

    public void stopGif() {
        if (gifDrawable != null && gifDrawable.isRunning()) {
            gifDrawable.stop();
        }
    }

    public void resetGif() {
        if (gifDrawable != null) {
            gifDrawable.reset();
        }
    }

    public void recycleGif() {
        if (gifDrawable != null) {
            if (gifDrawable.isRunning()) {
                gifDrawable.stop();
            }
            gifDrawable.recycle();
            gifDrawable = null;
        }
    }

    public void setConfig(boolean isShowSwitchDefinition, boolean isShowFullScreen) {
        mPlayerContainer.findViewById(R.id.tv_multi_rate).setVisibility(isShowSwitchDefinition ? View.VISIBLE : View.GONE);
        mPlayerContainer.findViewById(R.id.fullscreen).setVisibility(isShowFullScreen ? View.VISIBLE : View.GONE);
    }

    public void hideProgress() {
        mPlayerContainer.findViewById(R.id.loading).setVisibility(mPlayerContainer.GONE);
    }

    /**
     * Walks the keys in insertion order and returns the value at position index, or null when
     * index is negative or not below the size. For example, {SD=a, HD=b} gives b for 1 and null
     * for 2.
     */
    public static String getValueFromLinkedMap(LinkedHashMap<String, String> linkedMap, int index) {
        String value = null;
        int i = 0;
        for (String key : linkedMap.keySet()) {
            if (i == index) {
                value = linkedMap.get(key);
                break;
            }
            i++;
        }
        return value;
    }
}
