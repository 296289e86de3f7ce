/*
 * Plays a chat video full screen on a black background with standard media controls. startActivity
 * packs the file name into the intent, and onCreate reads it back. It then plays the copy in the
 * send-video directory if that file exists, and otherwise streams from the download URL built from
 * the same file name.
 */
package com.renvovan.rainbowchat.logic.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.renvovan.rainbowchat.logic.chat_friend.sendvideo.SendVideoHelper;

import java.io.File;

/**
 * Plays a chat's short video: the local copy when it is there, else from the server.
 */
public class MMPreviewActivity extends AppCompatActivity {
    /**
     * The only extra this screen reads; startActivity is the intended way to set it.
     */
    private static final String EXTRA_FILE_NAME = "__videoFileName__";

    public static void startActivity(Context context, String videoFileName) {
        Intent intent = new Intent(context, MMPreviewActivity.class);
        intent.putExtra(EXTRA_FILE_NAME, videoFileName);
        // Starting an activity from a non-activity context, such as a service or the application,
        // requires a new task.
        if (!(context instanceof android.app.Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String fileName = getIntent().getStringExtra(EXTRA_FILE_NAME);
        VideoView videoView = new VideoView(this);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        // The local path is the send-video directory followed by the file name.
        File local = new File(SendVideoHelper.getSendVideoSavedDirHasSlash(this) + fileName);
        if (local.exists())
            videoView.setVideoPath(local.getAbsolutePath());
        else
            videoView.setVideoURI(Uri.parse(SendVideoHelper.getVideoDownloadURL(this, fileName, false)));
        videoView.setMediaController(new MediaController(this));
        // Playback starts immediately, without waiting for the user.
        videoView.start();
    }
}
