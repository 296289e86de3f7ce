/*
 * Background looper thread that groups incoming SDK dots into strokes and saves each finished
 * stroke. Callers post MyDot objects to mHandler: what chooses online or offline saving, and arg1
 * carries the action. Pen-down starts a new buffer, moves extend it, and pen-up turns it into a
 * PenDots record that SmartPenSaveUtils writes. The buffer, last dot and timestamp are read and
 * changed only inside the handler callback.
 */
package com.lorvavo.smartpenmodule.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorvavo.smartpenmodule.bean.PenDots;
import com.lorvavo.smartpensdk.common.bean.MyDot;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SmartPenWriterThread extends Thread {
    private static final String TAG = SmartPenWriterThread.class.getSimpleName();
    private List<PenDots.Dot> saveDot;
    private long time;
    private PenDots.Dot lastDot;
    /**
     * Null until run has prepared the looper, so callers must wait for the thread to start before
     * posting.
     */
    public Handler mHandler;

    public SmartPenWriterThread(int type) {
        super("SmartPenWriterThread" + type);
        saveDot = new ArrayList<>();
    }

    /**
     * quitSafely lets messages that are already due finish before the loop ends; a call made
     * before mHandler exists does nothing.
     */
    public void quit() {
        if (mHandler != null) {
            mHandler.getLooper().quitSafely();

        }
    }

    @Override
    public void run() {
        super.run();
        LogUtil.d(TAG, "SmartPenWriterThread run start");
        Looper.prepare();
        // Created after Looper.prepare so the Handler binds to this thread's looper; creating it
        // first would throw.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // msg.obj must be a MyDot. Coordinates combine the whole part and hundredths, so
                // x=12 and fx=34 give 12.34.
                MyDot dot = (MyDot) msg.obj;
                PenDots.Dot penDot = new PenDots.Dot();
                int tmpx = dot.x;
                float pointX = dot.fx;
                pointX /= 100.0;
                pointX += tmpx;
                tmpx = dot.y;
                float pointY = dot.fy;
                pointY /= 100.0;
                pointY += tmpx;
                penDot.setX(pointX);
                penDot.setY(pointY);
                switch (dot.type) {
                    case MyDot.DotType.PEN_DOWN:
                        // Clearing on pen-down discards any points left from a stroke that never
                        // received a pen-up.
                        saveDot.clear();
                        saveDot.add(penDot);
                        break;
                    case MyDot.DotType.PEN_MOVE:
                        if (lastDot != null) {
                            // Uses setF to store on the previous dot the milliseconds between the
                            // previous message and this one.
                            lastDot.setF((int) (System.currentTimeMillis() - time));
                        }
                        saveDot.add(penDot);
                        break;
                    case MyDot.DotType.PEN_UP:
                        if (lastDot != null) {
                            lastDot.setF((int) (System.currentTimeMillis() - time));
                        }
                        // The last dot of a stroke has no following dot, so it gets 0.
                        penDot.setF(0);

                        saveDot.add(penDot);
                        PenDots mPenDots = new PenDots();
                        mPenDots.setAction(msg.arg1);
                        mPenDots.setColor(dot.color);
                        mPenDots.setBookId(dot.BookID);
                        mPenDots.setTime(dot.timelong);
                        mPenDots.setPage(dot.PageID);
                        // A copy, so the next pen-down's clear cannot change the record being
                        // written.
                        mPenDots.setList(new ArrayList<>(saveDot));
                        try {
                            // Online strokes go to the note's file by noteId and offline strokes
                            // to the current file for BookID; any other what value builds the
                            // record but saves nothing.
                            if (msg.what == ModuleConfig.MESSAGE_ONLINE) {
                                SmartPenSaveUtils.getInstance().writeRecord(dot.noteId, mPenDots);
                            } else if (msg.what == ModuleConfig.MESSAGE_OFFLINE) {
                                SmartPenSaveUtils.getInstance().writeRecordOffline(dot.BookID, mPenDots);
                            }
                        } catch (IOException e) {
                            // A failed write is only logged, and the stroke is lost.
                            e.printStackTrace();

                        }
                        break;
                }
                // Runs for every message type, so after a pen-up the next move measures its time
                // from the new pen-down dot.
                lastDot = penDot;
                time = System.currentTimeMillis();


                // Returning false lets the Handler's own handleMessage run too, which does nothing
                // for a plain Handler.
                return false;
            }
        });
        Looper.loop();
        LogUtil.d(TAG, "SmartPenWriterThread run end");
    }
}
