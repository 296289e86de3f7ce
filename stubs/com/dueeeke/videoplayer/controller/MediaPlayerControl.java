// Stand-in for com.dueeeke.videoplayer.controller.MediaPlayerControl (DKVideoPlayer, not served):
// what a controller may ask of the video view. Called members only.
package com.dueeeke.videoplayer.controller;

public interface MediaPlayerControl {
    void start();

    void pause();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long pos);

    boolean isPlaying();
}
