/*
 * Records the microphone as 16 kHz mono 16-bit PCM into a .wav file and, block by block, sends
 * each block to WebSocketUtil and posts a copy of its samples to the listener on the main thread.
 * Calls go prepare, then start, then stop, or release to also free the recorder. prepare opens an
 * AudioRecord, start runs record() on its own thread, and stop clears the volatile mRecording flag
 * so that loop ends. The thread then goes back and fills in the 44-byte header, and stop waits up
 * to 2 s for this before stopping the recorder.
 */
package com.ys.jsst.pmis.commommodule.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * Records the microphone (16 kHz, mono, 16-bit PCM) into a .wav file while streaming each block
 * to the speech recogniser (WebSocketUtil) and handing its samples to OnVideoDbListener on the
 * main thread, for the wave view.
 */
public class RecorderManager {
    private static final String TAG = "RecorderManager";
    private static final int SAMPLE_RATE = 16000;
    /**
     * One shared instance created lazily by getInstanse; its recorder, path and thread are shared
     * by every caller.
     */
    private static RecorderManager sInstance;

    /**
     * Listener callbacks are posted here so they run on the main thread, not on the recording
     * thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private AudioRecord mAudioRecord;
    private int mBufferSize;
    private String mPath;
    /**
     * Written by the caller's thread in start/stop and read by the recording thread's loop, hence
     * volatile.
     */
    private volatile boolean mRecording;
    private Thread mThread;
    private OnVideoDbListener mListener;

    public static synchronized RecorderManager getInstanse() {
        if (sInstance == null) {
            sInstance = new RecorderManager();
        }
        return sInstance;
    }

    public void setOnVideoDbListener(OnVideoDbListener listener) {
        this.mListener = listener;
    }

    /**
     * Sets up the recorder for a new file at path.
     */
    public void prepare(String path) {
        // Stops and frees any earlier recording first, so calling prepare while recording ends
        // that file before the new one is set up.
        release();
        mPath = path;
        // At least 3200 bytes, which is 100 ms of audio at 16000 samples/s × 2 bytes (32000
        // bytes/s).
        mBufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 3200);
        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, mBufferSize);
    }

    public void start() {
        // Does nothing before prepare (no recorder) or while already recording, so a second start
        // cannot spawn a second writer thread.
        if (mAudioRecord == null || mRecording) return;
        try {
            // If the recorder cannot start it throws IllegalStateException; the error is logged
            // and mRecording stays false.
            mAudioRecord.startRecording();
        } catch (IllegalStateException e) {
            LogUtil.e(TAG, e);
            return;
        }
        mRecording = true;
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                record();
            }
        }, TAG);
        mThread.start();
    }

    private void record() {
        RandomAccessFile file = null;
        try {
            file = new RandomAccessFile(mPath, "rw");
            // Truncates an existing file so bytes from a longer earlier recording do not remain
            // after the new data.
            file.setLength(0);
            // Reserves room for the 44-byte WAV header, whose sizes are only known once recording
            // ends.
            file.write(new byte[44]);
            // One short per 16-bit sample, so the byte buffer size halved.
            short[] samples = new short[mBufferSize / 2];
            long dataLength = 0;
            while (mRecording) {
                int read = mAudioRecord.read(samples, 0, samples.length);
                // Zero or negative (error code) reads are skipped and the loop polls again until
                // stop clears the flag.
                if (read <= 0) continue;
                byte[] bytes = new byte[read * 2];
                for (int i = 0; i < read; i++) {
                    // Little-endian byte order as WAV PCM requires: low byte first, then high
                    // byte.
                    bytes[2 * i] = (byte) (samples[i] & 0xff);
                    bytes[2 * i + 1] = (byte) ((samples[i] >> 8) & 0xff);
                }
                file.write(bytes);
                dataLength += bytes.length;
                WebSocketUtil.sendMessage(bytes);
                // The samples array is reused by the next read while the posted runnable may not
                // have run yet, so the listener gets its own copy trimmed to the samples read.
                final short[] block = Arrays.copyOf(samples, read);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) mListener.OnVideoDb(block);
                    }
                });
            }
            // After the loop, the header placeholder is overwritten with the real sizes; an
            // IOException anywhere skips this and leaves a zero header.
            file.seek(0);
            file.write(wavHeader(dataLength));
        } catch (IOException e) {
            LogUtil.e(TAG, e);
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Builds the 44-byte RIFF/WAVE header for PCM (format 1), 1 channel, 16000 Hz, block align 2,
     * 16 bits. Sizes are written little-endian and only their low 32 bits are kept.
     */
    private static byte[] wavHeader(long dataLength) {
        long byteRate = SAMPLE_RATE * 2;
        // RIFF size is everything after its first 8 bytes: 36 header bytes plus the data, so 1 s
        // of audio gives 32000 + 36 = 32036.
        long riffLength = dataLength + 36;
        return new byte[]{'R', 'I', 'F', 'F',
                (byte) riffLength, (byte) (riffLength >> 8), (byte) (riffLength >> 16), (byte) (riffLength >> 24),
                'W', 'A', 'V', 'E', 'f', 'm', 't', ' ', 16, 0, 0, 0, 1, 0, 1, 0,
                (byte) SAMPLE_RATE, (byte) (SAMPLE_RATE >> 8), (byte) (SAMPLE_RATE >> 16), (byte) (SAMPLE_RATE >> 24),
                (byte) byteRate, (byte) (byteRate >> 8), (byte) (byteRate >> 16), (byte) (byteRate >> 24),
                2, 0, 16, 0, 'd', 'a', 't', 'a',
                (byte) dataLength, (byte) (dataLength >> 8), (byte) (dataLength >> 16), (byte) (dataLength >> 24)};
    }

    /**
     * Stops recording; the .wav file is complete once this returns.
     */
    public void stop() {
        if (!mRecording) return;
        // The recording thread sees this after its current read returns, leaves the loop and
        // writes the header.
        mRecording = false;
        try {
            // Waits at most 2 s; if the thread has not finished by then, stop goes on while the
            // header may still be unwritten.
            if (mThread != null) mThread.join(2000);
        } catch (InterruptedException ignored) {
        }
        mThread = null;
        try {
            // Stopped only after the thread has left its read loop or the wait ran out.
            mAudioRecord.stop();
        } catch (IllegalStateException e) {
            LogUtil.e(TAG, e);
        }
    }

    public void release() {
        // Ends any recording first so the thread is not reading from a released recorder.
        stop();
        if (mAudioRecord != null) {
            mAudioRecord.release();
            mAudioRecord = null;
        }
    }

    /**
     * Receives each block's samples on the main thread, for example to draw a wave.
     */
    public interface OnVideoDbListener {
        void OnVideoDb(short[] buffer);
    }
}
