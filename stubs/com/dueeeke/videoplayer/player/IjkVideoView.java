// Stand-in for com.dueeeke.videoplayer.player.IjkVideoView (DKVideoPlayer, not served): a video
// view that plays a URL with the platform MediaPlayer on a TextureView, under a controller, and
// reports its play state. Called members only.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;

import java.util.ArrayList;
import java.util.List;

public class IjkVideoView extends FrameLayout implements MediaPlayerControl {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    /**
     * No buffering states are reported here, unlike DKVideoPlayer, which also has STATE_BUFFERING
     * and STATE_BUFFERED.
     */
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    /** The URL that start() and startPrepare() play. */
    protected String mCurrentUrl;
    /** Holds the display and the controller. */
    protected FrameLayout mPlayerContainer;

    private IjkPlayer mPlayer;
    private BaseVideoController mController;
    private TextureView mTextureView;
    private Surface mSurface;
    private final List<OnVideoViewStateChangeListener> mListeners = new ArrayList<>();
    private int mPlayState = STATE_IDLE;
    private long mSeekOnPrepare;

    public IjkVideoView(@NonNull Context context) {
        this(context, null);
    }

    public IjkVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPlayerContainer = new FrameLayout(context);
        mPlayerContainer.setBackgroundColor(0xFF000000);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCustomMediaPlayer(IjkPlayer player) {
        mPlayer = player;
    }

    /** Lays the controller over the display and hands it this view. */
    public void setVideoController(BaseVideoController controller) {
        if (mController != null) {
            mPlayerContainer.removeView(mController);
        }
        mController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            mPlayerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Listeners here only ever hear onPlayStateChanged: nothing in this stub calls
     * onPlayerStateChanged or the controller's setPlayerState, while DKVideoPlayer reports screen
     * state changes such as entering and leaving full screen.
     */
    public void addOnVideoViewStateChangeListener(OnVideoViewStateChangeListener listener) {
        mListeners.add(listener);
    }

    /** Puts a fresh TextureView under the controller; the player draws on it once it exists. */
    protected void addDisplay() {
        if (mTextureView != null) {
            mPlayerContainer.removeView(mTextureView);
        }
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                mSurface = new Surface(texture);
                if (mPlayer != null && mPlayer.mMediaPlayer != null) {
                    mPlayer.mMediaPlayer.setSurface(mSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        mPlayerContainer.addView(mTextureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * Loads mCurrentUrl and plays it once prepared. With reset, the position reached so far is
     * kept and sought to after loading (a switch of definition).
     */
    protected void startPrepare(boolean reset) {
        mSeekOnPrepare = reset ? getCurrentPosition() : 0;
        releasePlayer();
        if (mPlayer == null) {
            mPlayer = new IjkPlayer(getContext());
        }
        mPlayer.initPlayer();
        final MediaPlayer mp = mPlayer.mMediaPlayer;
        if (mSurface != null) {
            mp.setSurface(mSurface);
        }
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                setPlayState(STATE_PREPARED);
                if (mSeekOnPrepare > 0) {
                    player.seekTo((int) mSeekOnPrepare);
                }
                player.start();
                setPlayState(STATE_PLAYING);
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                setPlayState(STATE_PLAYBACK_COMPLETED);
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                setPlayState(STATE_ERROR);
                return true;
            }
        });
        try {
            mp.setDataSource(getContext(), android.net.Uri.parse(mCurrentUrl));
            setPlayState(STATE_PREPARING);
            mp.prepareAsync();
        } catch (Exception e) {
            setPlayState(STATE_ERROR);
        }
    }

    private void setPlayState(int state) {
        mPlayState = state;
        if (mController != null) {
            mController.setPlayState(state);
        }
        for (OnVideoViewStateChangeListener l : new ArrayList<>(mListeners)) {
            l.onPlayStateChanged(state);
        }
    }

    private boolean isInPlaybackState() {
        return mPlayer != null && mPlayer.mMediaPlayer != null && mPlayState != STATE_ERROR
                && mPlayState != STATE_IDLE && mPlayState != STATE_PREPARING;
    }

    /** Starts from the beginning when idle; continues when paused. */
    @Override
    public void start() {
        if (mCurrentUrl == null) {
            return;
        }
        if (isInPlaybackState()) {
            if (mPlayState != STATE_PLAYING) {
                mPlayer.mMediaPlayer.start();
                setPlayState(STATE_PLAYING);
            }
            return;
        }
        addDisplay();
        startPrepare(false);
    }

    @Override
    public void pause() {
        if (isInPlaybackState() && mPlayer.mMediaPlayer.isPlaying()) {
            mPlayer.mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    /** Continues a paused video. */
    public void resume() {
        if (isInPlaybackState() && mPlayState == STATE_PAUSED) {
            mPlayer.mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    private void releasePlayer() {
        if (mPlayer != null && mPlayer.mMediaPlayer != null) {
            mPlayer.mMediaPlayer.release();
            mPlayer.mMediaPlayer = null;
        }
    }

    /** Stops and frees the player; the view goes back to idle. */
    public void release() {
        releasePlayer();
        if (mTextureView != null) {
            mPlayerContainer.removeView(mTextureView);
            mTextureView = null;
        }
        mSurface = null;
        if (mPlayState != STATE_IDLE) {
            setPlayState(STATE_IDLE);
        }
    }

    /** True when the view used the back press (it never does here: there is no full screen). */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public long getDuration() {
        return isInPlaybackState() ? mPlayer.mMediaPlayer.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return isInPlaybackState() ? mPlayer.mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(long pos) {
        if (isInPlaybackState()) {
            mPlayer.mMediaPlayer.seekTo((int) pos);
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mPlayer.mMediaPlayer.isPlaying();
    }
}
