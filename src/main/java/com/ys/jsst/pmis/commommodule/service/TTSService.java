/*
 * Speaks text aloud through the SpeechSynthesizer SDK inside a bound service and keeps the voice,
 * speed and a sleep timer in shared preferences. onCreate creates the synthesizer and loads the
 * saved voicer, speed and time. statTTs then applies the parameters through setParam, starts the
 * countdown and speaks. The setters save each new value, and the speed and voice setters restart
 * the current text so the change is heard. A single OnSpeechListener is told when speech completes
 * or when the countdown ends. stopTTs and onDestroy release the synthesizer, and only onCreate
 * creates one.
 */
package com.ys.jsst.pmis.commommodule.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.sunflower.FlowerCollector;
import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

/**
 * 讯飞语音合成服务
 */
public class TTSService extends Service {
    private static String TAG = TTSService.class.getSimpleName();
    /**
     * Holds the last text passed to statTTs, so that a speed or voice change can start it again.
     */
    private String text;
    private Toast mToast;
    private CountDownTimer mCountDownTimer;

    private SpeechSynthesizer mTts;// 语音合成对象
    private String[] mCloudVoicersEntries;
    private String[] mCloudVoicersValue;
    private String voicer = "xiaoyan";
    private int speed = 50;// 默认语速
    private int time = 0;// 定时停止的分钟数，0为不定时

    /**
     * Picks the branch in setParam: "cloud" sends the voice, speed, pitch and volume, and any
     * other value selects the local engine with an empty voice name.
     */
    private String mEngineType = "cloud";

    /**
     * One preferences file is shared by initData, the setters and setParam. Its keys are voicer,
     * speed and time, plus the pitch, volume and stream preferences.
     */
    private SharedPreferences mSharedPreferences;


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    private OnSpeechListener listener;


    /**
     * Replaces any running countdown with a new one of time minutes that ticks every second. For
     * example, time 5 gives 5 × 60 × 1000 = 300000 ms. A value of 0 or less only cancels the old
     * timer.
     */
    public void startTimer(int time) {
        try {
            // The old timer is cancelled first so that two countdowns never run at once and fire
            // onCountFinish twice.
            stopTimer();
            if (time > 0) {
                mCountDownTimer = new CountDownTimer(time * 60 * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                        Log.d("aaaaa", "millisUntilFinished " + " :" + l + "");
                    }

                    @Override
                    public void onFinish() {
                        Log.d("aaaaa", "onFinish " + " ");
                        if (listener != null) {
                            // The countdown only notifies the listener; stopping or pausing the
                            // speech when time runs out is up to the listener.
                            listener.onCountFinish();
                        }


                    }
                };

                mCountDownTimer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void stopTimer() {
        try {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only one listener is kept: a later call replaces the earlier one, and passing null turns off
     * both callbacks.
     */
    public void setOnSpeechListener(OnSpeechListener listener) {
        this.listener = listener;
    }

    public class LocalBinder extends Binder {
        /**
         * This method is package-private, so only code in this package, such as TTSServiceConn,
         * can reach the service through the binder.
         */
        TTSService getService() {
            return TTSService.this;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    private void initData() {
        LogUtil.d("TTSService -> initData");
        // The synthesizer is created once per service instance, and the InitListener result code
        // is only written to the log.
        mTts = SpeechSynthesizer.createSynthesizer(this, mTtsInitListener);
        Log.d(TAG, "mTts!=null:" + (mTts != null));
        mCloudVoicersEntries = getResources().getStringArray(R.array.voicer_cloud_entries);
        mCloudVoicersValue = getResources().getStringArray(R.array.voicer_cloud_values);
        // Saved settings override the field defaults and fall back to the same values ("xiaoyan",
        // 50, 0) when a key has not been written yet.
        mSharedPreferences = getSharedPreferences("com.iflytek.setting", MODE_PRIVATE);
        voicer = mSharedPreferences.getString("voicer", "xiaoyan");
        speed = mSharedPreferences.getInt("speed", 50);
        time = mSharedPreferences.getInt("time", 0);

    }


    /**
     * 初始化监听器
     */
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "InitListener init() code = " + code);
        }
    };


    /**
     * 合成回调监听
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            Log.d("aaaa", "onSpeakBegin  : ");
        }

        @Override
        public void onSpeakPaused() {
            Log.d("aaaa", "onSpeakPaused  : ");
        }

        @Override
        public void onSpeakResumed() {

        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
            // 合成进度
            Log.d("aaaa", "onBufferProgress  : " + percent + "  " + beginPos + "    " + endPos);

        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
            Log.d("aaaa", "onSpeakProgress  : " + percent + "  " + beginPos + "    " + endPos);
        }

        @Override
        public void onCompleted(SpeechError error) {
            Log.d("aaaa", "onCompleted  : " + listener);
            // onfinishSpeech is called whether or not error is null, so the listener also hears
            // about a synthesis that ended with an error.
            if (listener != null) {
                listener.onfinishSpeech();
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {


        }
    };

    public interface OnSpeechListener {
        void onfinishSpeech();

        void onCountFinish();
    }


    /**
     * 开始语音合成
     */
    public void statTTs(String text) {
        // Parameters are set before startSpeaking so that the saved voice and speed apply. The
        // countdown restarts from the saved minutes on every call, and any exception is caught and
        // printed.
        try {
            this.text = text;

            FlowerCollector.onEvent(TTSService.this, "tts_play");
            setParam();//设置合成参数
            startTimer(time);
            int code = mTts.startSpeaking(text, mTtsListener);//开始语音合成
            Log.d(TAG, "语音合成失败,错误码: " + code);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Saves the new speed at once with commit and reapplies all parameters. If speech is playing,
     * the stored text starts over from the beginning so the new speed is heard. The value is not
     * range-checked.
     */
    public void setSpeed(int speed) {
        try {
            Log.d("aaaaa", "setSpeed " + "before " + " :" + speed + "");
            this.speed = speed;
            mSharedPreferences.edit().putInt("speed", speed).commit();
            setParam();
            if (mTts != null && mTts.isSpeaking()) {
                mTts.startSpeaking(text, mTtsListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setVoicer(String voicer) {
        try {
            Log.d("aaaaa", "setVoicer " + "before " + " :" + voicer + "");
            // A null or empty name is ignored. Otherwise the method works like setSpeed: it saves
            // the name, reapplies the parameters and restarts the current text if speech is
            // playing.
            if (voicer != null && !voicer.isEmpty()) {
                this.voicer = voicer;
                mSharedPreferences.edit().putString("voicer", voicer).commit();
                setParam();
                if (mTts != null && mTts.isSpeaking()) {
                    mTts.startSpeaking(text, mTtsListener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setTime(int time) {
        try {
            Log.d("aaaaa", "setTime " + "before " + " :" + time + "");
            // The countdown restarts at once with the new minutes, and the value is saved so later
            // statTTs calls use it; 0 only cancels the running timer.
            this.startTimer(time);
            mSharedPreferences.edit().putInt("time", time).commit();
            Log.d("aaaaa", "setTime  " + "：" + mSharedPreferences.getInt("time", time));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 恢复语音合成
     */
    public void resumeTTs() {
        try {
            // Unlike pauseTTs, this makes no null or speaking check, so a failure is caught and
            // printed.
            mTts.resumeSpeaking();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 暂停语音合成
     */
    public void pauseTTs() {
        try {
            if (mTts != null && mTts.isSpeaking()) {
                mTts.pauseSpeaking();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 结束语音合成
     */
    public void stopTTs() {
        try {
            // Stops playback, releases the synthesizer and sets it to null, then cancels the
            // countdown; nothing in this class creates mTts again except onCreate.
            if (mTts != null) {
                mTts.stopSpeaking();
                mTts.destroy();
                mTts = null;
            }
            stopTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 参数设置
     */
    private void setParam() {
        // Requires a non-null mTts. Clears earlier parameters, then sets engine, voice and audio
        // options. The cloud branch uses the speed field and reads pitch and volume as strings,
        // each defaulting to "50".
        Log.d(TAG, "mTts!=null:" + (mTts != null));
        // 清空参数
        mTts.setParameter("params", null);

        // 根据合成引擎设置相应参数
        if (mEngineType.equals("cloud")) {
            mTts.setParameter("engine_type", "cloud");
            // 设置在线合成发音人
            mTts.setParameter("voice_name", voicer);
            //设置合成语速
            mTts.setParameter("speed", String.valueOf(speed));
            //设置合成音调
            mTts.setParameter("pitch", mSharedPreferences.getString("pitch_preference", "50"));
            //设置合成音量
            mTts.setParameter("volume", mSharedPreferences.getString("volume_preference", "50"));
        } else {
            mTts.setParameter("engine_type", "local");
            // 设置本地合成发音人为空
            mTts.setParameter("voice_name", "");
        }

        //设置播放器音频流类型
        mTts.setParameter("stream_type", mSharedPreferences.getString("stream_preference", "3"));
        // 设置播放合成音频打断音乐播放
        mTts.setParameter("request_audio_focus", "true");

        // 设置音频保存格式和路径
        mTts.setParameter("audio_format", "pcm");
        // The synthesized audio is also saved as raw PCM to a fixed path under the external
        // storage root.
        mTts.setParameter("tts_audio_path", Environment.getExternalStorageDirectory() + "/msc/tts.pcm");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_REDELIVER_INTENT asks the system to restart the service after it is killed and to
        // deliver the last start intent again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        LogUtil.d("TTSService -> onDestroy");
        // The timer is cancelled before the synthesizer is released.
        stopTimer();
        try {
            if (null != mTts) {
                mTts.stopSpeaking();
                // 退出时释放连接
                mTts.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
