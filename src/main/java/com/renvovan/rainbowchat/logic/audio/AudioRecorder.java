/*
 * Records mono microphone audio into an AMR-NB file while holding audio focus. startRecord
 * requests focus, makes the file and its folders, then builds and starts a fresh MediaRecorder;
 * stopRecord gives focus back and stops and releases the recorder. A permanent focus loss calls
 * stopRecord itself. While recording, getMaxAmplitude can be polled for the input level, and it
 * returns 0 when no recorder is running.
 */
package com.renvovan.rainbowchat.logic.audio;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * 录音
 */
public class AudioRecorder implements AudioManager.OnAudioFocusChangeListener {

    private MediaRecorder mediaRecorder;
    private AudioFocusRequest audioFocusRequest;
    private AudioManager audioManager;
    private Context context;

    public AudioRecorder(Context context){
        this.context = context;
    }


    public void startRecord(String outputAudioFile) {

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // new Handler() binds to the calling thread's Looper, so startRecord must run on a
            // thread that has one, such as the main thread.
            audioFocusRequest =
                    new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAcceptsDelayedFocusGain(true)
                            .setWillPauseWhenDucked(true)
                            .setOnAudioFocusChangeListener(this,new Handler())
                            .build();
            audioManager.requestAudioFocus(audioFocusRequest);
        }else {
            audioManager.requestAudioFocus(this, AudioManager.STREAM_VOICE_CALL,AudioManager.AUDIOFOCUS_GAIN);
        }

        // Any failure below is printed and the output file removed, so the caller finds no
        // recording to send when it stops.
        try {
            //文件
            File audioFile = new File(outputAudioFile);
            File parentFile = audioFile.getParentFile();

            // 如果父目录不存在，则首先创建父目录
            if (!parentFile.exists())
            {
                if (!parentFile.mkdirs())
                    throw new IOException("Path to file could not be created");
            }


            // The file is created empty up front; MediaRecorder writes to the same path once
            // started.
            if(!audioFile.exists()){
                if (!audioFile.createNewFile())
                    throw new IOException("file could not be created");
            }
            Log.d("录音", "开始录音：outputAudioFile："+outputAudioFile);
            audioManager.setMode(AudioManager.MODE_NORMAL);
            // A recorder from an earlier start that was never stopped is released before being
            // replaced.
            if (mediaRecorder != null) {
                mediaRecorder.release();
            }
            mediaRecorder = new MediaRecorder();
            // 8000 Hz matches the narrowband AMR format chosen below; one channel gives mono.
            int bitRate = 7950;
            int samplingRate = 8000;
            try {
                mediaRecorder.setAudioSamplingRate(samplingRate);
                mediaRecorder.setAudioEncodingBitRate(bitRate);
            }catch(Resources.NotFoundException e) {
                e.printStackTrace();
            }
            mediaRecorder.setAudioChannels(1);
            // MediaRecorder needs the source before the output format, the format before the
            // encoder and output file, and prepare before start; another order throws
            // IllegalStateException.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(outputAudioFile);

            mediaRecorder.prepare();
            mediaRecorder.start();
        }catch (Exception e){
            e.printStackTrace();
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
            new File(outputAudioFile).delete();
        }

    }


    public void stopRecord(){
        try {


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager.abandonAudioFocusRequest(audioFocusRequest);
            }else {
                audioManager.abandonAudioFocus(this);
            }

            // stop() throws when nothing was recorded, for example right after start, or when a
            // failed start left mediaRecorder null; the error is only printed, and finally still
            // releases and clears the recorder.
            mediaRecorder.stop();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }


    }


    @Override
    public void onAudioFocusChange(int focusChange) {
        // Transient losses are ignored and recording continues; only a permanent loss stops it.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS){
            stopRecord();
        }
    }

    /**
     * 获取录音最大频幅
     * @return
     */
    public int getMaxAmplitude(){
        int amplitude = 0;
        try {
            // MediaRecorder reports the peak since the previous call, so each poll gives the level
            // for that interval; a null recorder or an error leaves 0.
            amplitude = mediaRecorder.getMaxAmplitude();
        }catch (Exception e){

        }

        return amplitude;
    }

    public interface OnRecordError{
        public void onError(String msg);
    }
}
