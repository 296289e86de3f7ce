/*
 * Inflates info_video_controller into this controller and wires the play and full-screen buttons.
 * onClick turns taps into calls on the inherited mMediaPlayer, or into an orientation change of
 * the hosting Activity. setPlayState mirrors a player state into the loading mark, cover and
 * play-button label. The optional listener is asked for the current URL only when play is tapped
 * while not playing. DefinitionVideoController builds on this class.
 */
package com.lorvavo.education.school.cloud.informationmodule.ui.widget.controller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.lorvavo.education.school.cloud.informationmodule.R;

/**
 * Controls over the course video: cover picture, title, loading mark, play/pause and full screen
 * (landscape). Play asks the host for the current media first and says so when there is none.
 */
public class StandardVideoController extends BaseVideoController implements View.OnClickListener {

    protected final ImageView mThumb;
    protected final TextView mTitle;
    protected final View mLoading;
    protected final TextView mStartPlay;
    protected final TextView mFullScreen;
    /**
     * Optional. When it is null, play starts the player without checking for a URL.
     */
    private OnVideoContollerResListener mResListener;

    public StandardVideoController(@NonNull Context context) {
        super(context);
        // attachToRoot true puts the layout inside this view, so the findViewById calls below find
        // its children.
        LayoutInflater.from(context).inflate(R.layout.info_video_controller, this, true);
        mThumb = (ImageView) findViewById(R.id.thumb);
        mTitle = (TextView) findViewById(R.id.title);
        mLoading = findViewById(R.id.loading);
        mStartPlay = (TextView) findViewById(R.id.start_play);
        mFullScreen = (TextView) findViewById(R.id.fullscreen);
        mStartPlay.setOnClickListener(this);
        mFullScreen.setOnClickListener(this);
    }

    public void setOnVideoContollerResListener(OnVideoContollerResListener listener) {
        mResListener = listener;
    }

    public ImageView getThumb() {
        return mThumb;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        if (v == mStartPlay) {
            // Does nothing before a player has been attached.
            if (mMediaPlayer == null) {
                return;
            }
            // Play pauses when playing and otherwise starts. A listener reporting a null or empty
            // URL gets a toast and no start.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            } else if (mResListener != null && TextUtils.isEmpty(mResListener.getCurrentPlayUrl())) {
                Toast.makeText(getContext(), R.string.info_video_no_media, Toast.LENGTH_SHORT).show();
            } else {
                mMediaPlayer.start();
            }
        } else if (v == mFullScreen && getContext() instanceof Activity) {
            // Full screen only works when the context is an Activity, since only it can change
            // orientation.
            Activity activity = (Activity) getContext();
            // Decided from the requested orientation, not the actual one. Any value other than
            // landscape, such as unspecified, leads to landscape.
            boolean landscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // The label names the next action: after going landscape it offers to exit full
            // screen.
            mFullScreen.setText(landscape ? R.string.info_video_fullscreen : R.string.info_video_exit_fullscreen);
        }
    }

    @Override
    public void setPlayState(int playState) {
        // The loading mark shows only while preparing.
        mLoading.setVisibility(playState == IjkVideoView.STATE_PREPARING ? VISIBLE : GONE);
        // The cover hides once playing and returns on idle. Other states, such as paused, leave it
        // as it is.
        if (playState == IjkVideoView.STATE_PLAYING) {
            mThumb.setVisibility(GONE);
        } else if (playState == IjkVideoView.STATE_IDLE) {
            mThumb.setVisibility(VISIBLE);
        }
        // The button reads pause only while playing.
        mStartPlay.setText(playState == IjkVideoView.STATE_PLAYING ? R.string.info_video_pause : R.string.info_video_play);
    }

    /**
     * What the controller asks of its host: the URL now loaded, "" when there is none.
     */
    public interface OnVideoContollerResListener {
        /**
         * The host returns the URL it has loaded, or "" when none. An empty value blocks the start
         * in onClick.
         */
        String getCurrentPlayUrl();
    }
}
