// Stand-in for com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener (DKVideoPlayer, not
// served). Called members only.
package com.dueeeke.videoplayer.listener;

public interface OnVideoViewStateChangeListener {
    /** The screen state changed (IjkVideoView.PLAYER_*). */
    void onPlayerStateChanged(int playerState);

    /** The play state changed (IjkVideoView.STATE_*). */
    void onPlayStateChanged(int playState);
}
