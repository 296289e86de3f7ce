// Stand-in for com.dueeeke.videoplayer.controller.BaseVideoController (DKVideoPlayer, not
// served): the control layer laid over a video view, told of state changes. Called members only.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseVideoController extends FrameLayout {
    protected MediaPlayerControl mMediaPlayer;

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    /** Called with the video view's play state (see IjkVideoView.STATE_*). */
    public void setPlayState(int playState) {
    }

    /** Called with the video view's screen state (see IjkVideoView.PLAYER_*). */
    public void setPlayerState(int playerState) {
    }
}
