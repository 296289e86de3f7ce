// Stand-in for the ijkplayer media player behind DKVideoPlayer (not served): the platform
// MediaPlayer, which takes and keeps ijkplayer options without acting on them.
package com.dueeeke.videoplayer.player;

import android.media.MediaPlayer;

import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer extends MediaPlayer {
    private final Map<String, Long> mOptions = new HashMap<>();

    public void setOption(int category, String name, long value) {
        mOptions.put(category + ":" + name, value);
    }
}
