// Stand-in for the iFlytek MSC speech SDK (not served): only the members the app calls.
package com.iflytek.cloud;

import android.os.Bundle;

/**
 * Progress of one synthesis; onCompleted gets null when the text was spoken to its end.
 */
public interface SynthesizerListener {
    void onSpeakBegin();

    void onSpeakPaused();

    void onSpeakResumed();

    void onBufferProgress(int percent, int beginPos, int endPos, String info);

    void onSpeakProgress(int percent, int beginPos, int endPos);

    void onCompleted(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
