// Stand-in for the pen device's SDK (com.tqltech.tqlpencomm), which is not rebuilt. What is supported
// and switched on is what the phone's Bluetooth adapter reports; a scan finds the LE devices the
// adapter knows (its bonded ones), and connect reaches one of them or fails. The pen is played by
// write(dot): while connected a dot goes to the app at once, otherwise the pen keeps it; after a
// connect the pen tells how many pages it keeps and hands their dots over when asked.
package com.tqltech.tqlpencomm;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.tqltech.tqlpencomm.listener.TQLPenSignal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PenCommAgent {
    private static PenCommAgent instance;

    private final Application application;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TQLPenSignal signal;
    /** The address of the connected pen, or null. */
    private String connected;
    /** The dots written while no phone was connected, in order. */
    private final List<Dot> kept = new ArrayList<>();

    private PenCommAgent(Application application) {
        this.application = application;
    }

    public static synchronized PenCommAgent GetInstance(Application application) {
        if (instance == null || instance.application != application) {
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

    public boolean isConnect() {
        return connected != null;
    }

    public boolean isConnect(String address) {
        return connected != null && connected.equals(address);
    }

    /** Pens in reach: the LE devices the adapter knows. */
    private List<BluetoothDevice> pens() {
        List<BluetoothDevice> pens = new ArrayList<>();
        if (isBluetoothEnable()) {
            for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
                if (device.getType() == BluetoothDevice.DEVICE_TYPE_LE) {
                    pens.add(device);
                }
            }
        }
        return pens;
    }

    /** The pen at this address answers with onConnected, then tells of the pages it keeps; no pen, onConnectFailed. */
    public boolean connect(final String address) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BluetoothDevice pen : pens()) {
                    if (pen.getAddress().equals(address)) {
                        connected = address;
                        signal.onConnected();
                        if (!kept.isEmpty()) {
                            getPenOfflineDataList();
                        }
                        return;
                    }
                }
                signal.onConnectFailed();
            }
        });
        return true;
    }

    public void disconnect(String address) {
        if (isConnect(address)) {
            connected = null;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    signal.onDisconnected();
                }
            });
        }
    }

    public void FindAllDevices(final BLEScanner.OnBLEScanListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BluetoothDevice pen : pens()) {
                    listener.onScanResult(pen, 0, new byte[0]);
                }
            }
        });
    }

    /** The pen reports its battery and settings on two other calls this stand-in leaves unanswered. */
    public void getPenAllStatus() {
    }

    public void getPenPowerStatus() {
    }

    /** The number of pages the pen keeps. */
    public void getPenOfflineDataList() {
        final Set<String> pages = new HashSet<>();
        for (Dot dot : kept) {
            pages.add(dot.BookID + "-" + dot.PageID);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                signal.onOfflineDataList(pages.size());
            }
        });
    }

    /** Hands over the kept dots, with the progress in percent, while connected, a moment after it is asked. */
    public void ReqOfflineDataTransfer(final boolean canReceive) {
        if (connected == null || !canReceive) {
            return;
        }
        final List<Dot> dots = new ArrayList<>(kept);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                signal.onStartOfflineDownload(true);
                for (int i = 0; i < dots.size(); i++) {
                    signal.onReceiveOfflineStrokes(dots.get(i));
                    signal.onDownloadOfflineProgress((i + 1) * 100 / dots.size());
                    signal.onReceiveOfflineProgress((i + 1) * 100 / dots.size());
                }
                signal.onFinishedOfflineDownload(true);
            }
        }, 200);
    }

    /** Once the app confirms it has the dots, the pen forgets them. */
    public void setPenConfirmRecOfflineData(boolean isSuccess) {
        if (isSuccess) {
            kept.clear();
            signal.onPenConfirmRecOfflineDataResponse(true);
        }
    }

    /** The pen writes a dot on paper. */
    public void write(final Dot dot) {
        if (connected == null) {
            kept.add(dot);
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                signal.onReceiveDot(dot);
            }
        });
    }
}
