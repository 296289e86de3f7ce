// Stand-in for the pen device's SDK (com.tqltech.tqlpencomm), which is not rebuilt. It reports what the
// phone's Bluetooth adapter offers, finds no pen when scanning, and answers every connect with a failure.
package com.tqltech.tqlpencomm;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.tqltech.tqlpencomm.listener.TQLPenSignal;

public class PenCommAgent {
    private static PenCommAgent instance;

    private final Application application;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TQLPenSignal signal;

    private PenCommAgent(Application application) {
        this.application = application;
    }

    public static synchronized PenCommAgent GetInstance(Application application) {
        if (instance == null) {
            instance = new PenCommAgent(application);
        }
        return instance;
    }

    public boolean isSupportBluetooth() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    public boolean isSupportBLE() {
        return application.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBluetoothEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void setTQLPenSignalListener(TQLPenSignal signal) {
        this.signal = signal;
    }

    /** No pen is ever connected. */
    public boolean isConnect() {
        return false;
    }

    public boolean isConnect(String address) {
        return false;
    }

    /** The attempt fails: onConnectFailed is reported on the main thread. */
    public boolean connect(String address) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (signal != null) {
                    signal.onConnectFailed();
                }
            }
        });
        return true;
    }

    /** Nothing is connected, so there is nothing to close. */
    public void disconnect(String address) {
    }

    /** The scan finds no pen: the listener gets no result. */
    public void FindAllDevices(BLEScanner.OnBLEScanListener listener) {
    }

    // The requests below go to a connected pen; with none connected there is no answer.
    public void getPenAllStatus() {
    }

    public void getPenPowerStatus() {
    }

    public void getPenOfflineDataList() {
    }

    public void ReqOfflineDataTransfer(boolean canReceive) {
    }

    public void setPenConfirmRecOfflineData(boolean isSuccess) {
    }
}
