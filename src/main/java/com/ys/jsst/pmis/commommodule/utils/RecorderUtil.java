/*
 * Runs one recording session as a singleton. start prepares RecorderManager with a new random-UUID
 * ".wav" path in the record directory, registers a phone-state receiver, starts recording, and
 * installs the WebSocket message and decibel listeners. stop unregisters the receiver, stops and
 * releases the recorder, and sends the end signal through WebSocketUtil. The Context is static and
 * is replaced on every getInstance call, so registering and unregistering use whichever context
 * was passed last.
 */
package com.ys.jsst.pmis.commommodule.utils;

import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

import com.ys.jsst.pmis.commommodule.receiver.CallingReceiver;
import com.ys.jsst.pmis.commommodule.util.FileUtils;

import java.util.UUID;

/**
 * 包装了录制和发送的WebSocket的实现
 */
public class RecorderUtil {
    private static RecorderUtil mUtil = null;
    private static Context mContext;

    private RecorderUtil() {}

    /**
     * synchronized keeps two threads from each creating an instance during the lazy first call.
     */
    public static synchronized RecorderUtil getInstance(Context context) {
        if (mUtil == null) {
            mUtil = new RecorderUtil();
        }
        mContext = context;
        return mUtil;
    }

    public void setOnWebSocketMessageListener(WebSocketUtil.OnWebSocketMessageListener l) {
        WebSocketUtil.setOnWebSocketMessageListener(l);
    }

    /**
     * Non-null only while a receiver is registered; unregisterIt resets it so a second call is
     * harmless.
     */
    private CallingReceiver callingReceiver;

    public void onDestroy() {
        unregisterIt();
        RecorderManager.getInstanse().release();
    }


    public void start(WebSocketUtil.OnWebSocketMessageListener l,
                      RecorderManager.OnVideoDbListener listener) {
        String fileName = UUID.randomUUID().toString();
        String path = FileUtils.getRECORDDir() + fileName + ".wav";
        // prepare must run before start so the recorder has its output path.
        RecorderManager.getInstanse().prepare(path);
        registerIt();
        RecorderManager.getInstanse().start();
        WebSocketUtil.setOnWebSocketMessageListener(l);
        RecorderManager.getInstanse().setOnVideoDbListener(listener);
    }

    public void stop() {
        try {
            // All steps share one try block, so an exception logs and skips every later step,
            // including sendEnd.
            unregisterIt();
            RecorderManager.getInstanse().stop();
            RecorderManager.getInstanse().release();
            WebSocketUtil.sendEnd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void registerIt() {
        Log.e("abc", "registerIt");
        // Unregistering first means calling registerIt twice never leaves two receivers
        // registered.
        unregisterIt();
        callingReceiver = new CallingReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PHONE_STATE");
        // Maximum priority puts this receiver early in the order for ordered broadcasts of this
        // action.
        intentFilter.setPriority(Integer.MAX_VALUE);
        mContext.registerReceiver(callingReceiver, intentFilter);
    }

    public void unregisterIt() {
        Log.e("abc", "unregisterIt");
        if (callingReceiver != null) {
            mContext.unregisterReceiver(callingReceiver);
            callingReceiver = null;
        }
    }
}
