/*
 * Compares the telephony state extra against the ringing and off-hook constants, with each
 * constant on the left so a null extra simply fails the test, and only then calls stop on the
 * RecorderManager instance.
 */
package com.ys.jsst.pmis.commommodule.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.ys.jsst.pmis.commommodule.utils.RecorderManager;

/**
 * Stops a voice recording when a call rings or is answered.
 */
public class CallingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state) || TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            RecorderManager.getInstanse().stop();
        }
    }
}
