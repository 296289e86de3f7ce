// Stand-in for com.dueeeke.videoplayer.player.IjkPlayer (DKVideoPlayer, not served): the player a
// video view drives; subclasses set player options in setOptions. Called members only.
package com.dueeeke.videoplayer.player;

import android.content.Context;

public class IjkPlayer {
    protected final Context mAppContext;
    protected IjkMediaPlayer mMediaPlayer;

    public IjkPlayer(Context context) {
        mAppContext = context.getApplicationContext();
    }

    /** Makes the media player and applies the options. */
    void initPlayer() {
        mMediaPlayer = new IjkMediaPlayer();
        setOptions();
    }

    /** Called once the media player exists, to set its options. */
    public void setOptions() {
    }
}
