/*
 * Debug screen for speech recognition. One button toggles recording, and its label text doubles as
 * the on/off state. Recognizer events pass through MessageStatusRecogListener, which also drives
 * the animation view and posts to a main-thread handler. That handler appends each message to the
 * text view, and an "asr.end" message resets the button. The recognizer is cancelled on pause and
 * released on destroy.
 */
package com.ys.jsst.pmis.commommodule.baidu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.baidu.listener.IRecogListener;
import com.ys.jsst.pmis.commommodule.baidu.listener.MessageStatusRecogListener;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 语音识别调试页面
 */
public class MainActivity2 extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    private Button mButton;
    private SDKAnimationView mSdkani;
    private TextView mText;
    private MyRecognizer myRecognizer;
    private Handler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        mText = (TextView) findViewById(R.id.text);
        mButton = (Button) findViewById(R.id.btn);
        mSdkani = (SDKAnimationView) findViewById(R.id.sdkani);
        // Created on the main thread without a Looper argument, so it binds to that thread and
        // handleMsg can touch views directly.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handleMsg(msg);
            }
        };
        IRecogListener listener = new MessageStatusRecogListener(mSdkani, handler);
        myRecognizer = new MyRecognizer(MainActivity2.this, listener);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state lives in the button label: the start label begins a session, any other
                // label stops it.
                if ("开始录音".equals(mButton.getText())) {
                    mButton.setText("停止录音");
                    mText.setText("");
                    mSdkani.startInitializingAnimation();
                    start();
                } else {
                    mButton.setText("开始录音");
                    // Stopping only resets the label and stops the recognizer; the final result
                    // still arrives through handleMsg.
                    myRecognizer.stop();
                }
            }
        });
    }

    protected void handleMsg(Message msg) {
        if (mText != null && msg.obj != null) {
            // The end-of-recognition event flips the label back, so the next tap starts a fresh
            // session even if the user never pressed stop.
            if (msg.obj.toString().contains("asr.end")) {
                mButton.setText("开始录音");
            }
            mText.append(msg.obj.toString() + "\n");
        }
    }

    private void start() {
        // A LinkedHashMap keeps the parameters in insertion order when MyRecognizer reads them.
        final Map<String, Object> params = new LinkedHashMap<String, Object>();
        params.put("pid", 1536);
        params.put("decoder", 0);
        params.put("vad", "dnn");
        params.put("vad.endpoint-timeout", 2000);
        // Volume events are requested but raw audio data is not.
        params.put("accept-audio-data", false);
        params.put("accept-audio-volume", true);

        myRecognizer.start(params);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling on pause means leaving the screen abandons any session in progress.
        myRecognizer.cancel();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy so the recognizer is freed while the activity is still
        // intact.
        myRecognizer.release();
        Log.i(TAG, "onDestory");
        super.onDestroy();
    }
}
