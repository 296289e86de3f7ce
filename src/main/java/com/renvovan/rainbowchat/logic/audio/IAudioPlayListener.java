/*
 * Callbacks a player reports as audio at a Uri starts, stops or completes.
 */
package com.renvovan.rainbowchat.logic.audio;

import android.net.Uri;

public interface IAudioPlayListener {
    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
