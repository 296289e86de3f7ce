/*
 * Bridges app listeners to BluetoothBleService, which is reached through the binder interface
 * SmartPen. init binds the service. When the connection arrives, four binder stubs are registered
 * with it, and each stub fans every incoming call out to the app listeners held here. Each command
 * forwards to smartPen only while it is non-null and prints any RemoteException. A command made
 * before onServiceConnected, or after release, is silently dropped. release unregisters the stubs,
 * clears the listener lists and unbinds.
 */
package com.lorvavo.smartpensdk.engine;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.lorvavo.smartpensdk.common.SmartPenConstant;
import com.lorvavo.smartpensdk.common.bean.MyDot;
import com.lorvavo.smartpensdk.common.bean.MyPenStatus;
import com.lorvavo.smartpensdk.common.bean.SmartPenDevice;
import com.lorvavo.smartpensdk.common.callback.OnSmartPenDrawDataListener;
import com.lorvavo.smartpensdk.common.callback.OnSmartPenOfflineListener;
import com.lorvavo.smartpensdk.common.callback.OnSmartPenScanDevicesListener;
import com.lorvavo.smartpensdk.common.callback.OnSmartPenStatusListener;
import com.lorvavo.smartpensdk.common.service.BluetoothBleService;
import com.lorvavo.smartpensdk.common.smartpen.OnDataReceiveListener;
import com.lorvavo.smartpensdk.common.smartpen.OnOfflineReceiveListener;
import com.lorvavo.smartpensdk.common.smartpen.OnScanReceiveListener;
import com.lorvavo.smartpensdk.common.smartpen.OnStatusReceiveListener;
import com.lorvavo.smartpensdk.common.smartpen.SmartPen;
import com.tqltech.tqlpencomm.util.BLELogUtil;

import java.util.concurrent.CopyOnWriteArrayList;

public class SmartEngineImp extends BaseSmartEngine {

    private static final String TAG = SmartEngineImp.class.getSimpleName();

    /**
     * Binder callbacks run on binder threads while the app may register or unregister on another
     * thread. Copy-on-write lists let each loop walk a snapshot, so changing a list mid-dispatch
     * does not throw. Adding a listener twice gets it called twice, and one remove drops only one
     * copy.
     */
    private CopyOnWriteArrayList<OnSmartPenDrawDataListener> onSmartPenDrawDataListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<OnSmartPenStatusListener> onSmartPenStatusListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<OnSmartPenOfflineListener> onSmartPenOfflineListeners = new CopyOnWriteArrayList<>();

    /**
     * Only one scan listener is held; registering another replaces it.
     */
    private OnSmartPenScanDevicesListener onSmartPenScanDevicesListener;
    private Context context;
    /**
     * Null until onServiceConnected, and null again after onServiceDisconnected or release. Every
     * command checks it first.
     */
    private SmartPen smartPen;

    /**
     * 返回蓝牙扫描结果的监听
     */
    private OnScanReceiveListener onSmartPenScanListener = new OnScanReceiveListener.Stub() {
        @Override
        public void onScanResult(SmartPenDevice smartPenDevice) throws RemoteException {
            // The field is read on each result, so a listener set after binding still gets
            // results. With none set, results are dropped.
            if (onSmartPenScanDevicesListener != null) {
                onSmartPenScanDevicesListener.onScanResult(smartPenDevice);
            }
        }
    };

    /**
     * 状态返回监听
     */
    private OnStatusReceiveListener onSmartPenStatusReceiveListener = new OnStatusReceiveListener.Stub() {
        @Override
        public void onSmartPenConnectStatusResult(int status, String macAddr) throws RemoteException {
            // Same fan-out pattern as the other stubs: each registered status listener receives
            // every callback in list order.
            for (OnSmartPenStatusListener onSmartPenStatusListener : onSmartPenStatusListeners) {
                onSmartPenStatusListener.onSmartPenConnectStatusResult(status, macAddr);
            }
        }

        @Override
        public void onSmartPenBatteryResult(byte ret, boolean charge_is_full, String mac) throws RemoteException {
            for (OnSmartPenStatusListener onSmartPenStatusListener : onSmartPenStatusListeners) {
                onSmartPenStatusListener.onSmartPenBatteryResult(ret, charge_is_full, mac);
            }
        }

        @Override
        public void onSmartPenInfoStatusResult(MyPenStatus penStatus) throws RemoteException {
            for (OnSmartPenStatusListener onSmartPenStatusListener : onSmartPenStatusListeners) {
                // The service's info-status callback is delivered to apps under the name
                // onSmartPenAllStatusResult.
                onSmartPenStatusListener.onSmartPenAllStatusResult(penStatus);
            }
        }
    };

    /**
     * Offline callbacks are passed through unchanged: the data status, download and receive
     * progress offsets, received stroke dots and the final download result.
     */
    private OnOfflineReceiveListener onOfflineReceiveListener = new OnOfflineReceiveListener.Stub() {

        @Override
        public void onOfflineDataStatus(boolean bHasOfflineData) throws RemoteException {
            for (OnSmartPenOfflineListener onSmartPenOfflineListener : onSmartPenOfflineListeners) {
                onSmartPenOfflineListener.onOfflineDataStatus(bHasOfflineData);
            }
        }

        @Override
        public void onFinishedOfflineDownload(boolean result) throws RemoteException {
            for (OnSmartPenOfflineListener onSmartPenOfflineListener : onSmartPenOfflineListeners) {
                onSmartPenOfflineListener.onFinishedOfflineDownload(result);
            }
        }

        @Override
        public void onDownloadOfflineProgress(int offset) throws RemoteException {
            for (OnSmartPenOfflineListener onSmartPenOfflineListener : onSmartPenOfflineListeners) {
                onSmartPenOfflineListener.onDownloadOfflineProgress(offset);
            }
        }

        @Override
        public void onReceiveOfflineProgress(int offset) throws RemoteException {
            for (OnSmartPenOfflineListener onSmartPenOfflineListener : onSmartPenOfflineListeners) {
                onSmartPenOfflineListener.onReceiveOfflineProgress(offset);
            }
        }

        @Override
        public void onReceiveOfflineStrokes(MyDot myDot) throws RemoteException {
            for (OnSmartPenOfflineListener onSmartPenOfflineListener : onSmartPenOfflineListeners) {
                onSmartPenOfflineListener.onReceiveOfflineStrokes(myDot);
            }
        }
    };

    /**
     * 实时数据返回监听
     */
    private OnDataReceiveListener onSmartPenDataReceiveListener = new OnDataReceiveListener.Stub() {


        @Override
        public void onDotReceive(MyDot myDot) throws RemoteException {
            // Live dots from the pen go to every draw listener, in registration order.
            for (OnSmartPenDrawDataListener onSmartPenDrawDataListener : onSmartPenDrawDataListeners) {
                onSmartPenDrawDataListener.onDotReceive(myDot);
            }
        }

        @Override
        public void onUpDown(boolean type) throws RemoteException {
            for (OnSmartPenDrawDataListener listener : onSmartPenDrawDataListeners) {
                // Pen up or down events go to the same draw listeners, with the flag passed
                // through unchanged.
                listener.onUpDown(type);
            }
        }

    };

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // asInterface turns the binder into a SmartPen proxy for the remote service.
            smartPen = SmartPen.Stub.asInterface(iBinder);
            if (smartPen != null) {
                try {
                    // If one registration throws, the later ones are skipped, yet the status
                    // listeners below are still notified.
                    smartPen.registerSmartPenScanListener(onSmartPenScanListener);
                    smartPen.registerDataReceiveListener(onSmartPenDataReceiveListener);
                    smartPen.registerStatusReceiveListener(onSmartPenStatusReceiveListener);
                    smartPen.registerOnOfflineReceiveListener(onOfflineReceiveListener);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // 服务绑定后通知状态监听
                for (OnSmartPenStatusListener listener : onSmartPenStatusListeners) {
                    // This reports that the service is bound, not that a pen is connected, so the
                    // MAC is empty. Listeners registered after this point never see it.
                    listener.onSmartPenConnectStatusResult(SmartPenConstant.SMART_PEN_STATE_SERVER_SUCCESS, "");
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Stubs are not re-registered here. Because the binding used BIND_AUTO_CREATE, a
            // restarted service calls onServiceConnected again, and that registers them.
            smartPen = null;
        }
    };

    @Override
    public void init(Context context) {
        // Kept so release can unbind with the same context.
        this.context = context;
        // Turns off the library's write-to-file logging before the service starts.
        BLELogUtil.LOG_WRITE_TO_FILE = false;
        Intent intent = new Intent(context, BluetoothBleService.class);
        // Binding is asynchronous, so smartPen is still null when init returns.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public boolean isConnect() {
        // False covers three cases: not bound yet, no pen connected, and a failed remote call.
        if (smartPen != null) {
            try {
                return smartPen.isConnect();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public void scanDevices() {
        // Results arrive through onSmartPenScanListener, and from there reach the single scan
        // listener.
        if (smartPen != null) {
            try {
                smartPen.scanDevices();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void connect(String mac) {
        if (smartPen != null) {
            try {
                // The outcome comes back later through onSmartPenConnectStatusResult, not from
                // this call.
                smartPen.connect(mac);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void disConnect() {
        if (smartPen != null) {
            try {
                smartPen.disConnect();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getBattery() {
        if (smartPen != null) {
            try {
                // The level arrives later through onSmartPenBatteryResult on the status listeners.
                smartPen.getBattery();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getPenOfflineDataStatus() {
        if (smartPen != null) {
            try {
                // The answer arrives later through onOfflineDataStatus on the offline listeners.
                smartPen.getPenOfflineDataStatus();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void reqOfflineDataTransfer(boolean begin) {
        if (smartPen != null) {
            try {
                // begin is forwarded as given; progress, strokes and completion then come through
                // the offline listeners.
                smartPen.reqOfflineDataTransfer(begin);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void registerSmartPenScanListener(OnSmartPenScanDevicesListener onSmartPenScanDevicesListener) {
        // Passing null here clears the slot, the same as unregistering.
        this.onSmartPenScanDevicesListener = onSmartPenScanDevicesListener;
    }

    @Override
    public void unregisterSmartPenScanListener(OnSmartPenScanDevicesListener onSmartPenScanDevicesListener) {
        // Reference comparison, so unregistering a different listener leaves the current one in
        // place.
        if (this.onSmartPenScanDevicesListener == onSmartPenScanDevicesListener) {
            this.onSmartPenScanDevicesListener = null;
        }
    }

    @Override
    public void registerStatusReceiveListener(OnSmartPenStatusListener onSmartPenStatusListener) {
        // Nothing checks for duplicates or null before adding.
        onSmartPenStatusListeners.add(onSmartPenStatusListener);
    }

    @Override
    public void unregisterStatusReceiveListener(OnSmartPenStatusListener onSmartPenStatusListener) {
        onSmartPenStatusListeners.remove(onSmartPenStatusListener);
    }

    @Override
    public void registerDataReceiveListener(OnSmartPenDrawDataListener onSmartPenDrawDataListener) {
        onSmartPenDrawDataListeners.add(onSmartPenDrawDataListener);
    }

    @Override
    public void unregisterDataReceiveListener(OnSmartPenDrawDataListener onSmartPenDrawDataListener) {
        onSmartPenDrawDataListeners.remove(onSmartPenDrawDataListener);
    }

    @Override
    public void registerOfflineReceiveListener(OnSmartPenOfflineListener onSmartPenOfflineListener) {
        this.onSmartPenOfflineListeners.add(onSmartPenOfflineListener);
    }

    @Override
    public void unregisterOfflineReceiveListener(OnSmartPenOfflineListener onSmartPenOfflineListener) {
        this.onSmartPenOfflineListeners.remove(onSmartPenOfflineListener);
    }

    @Override
    public void release() {
        // A null context means init was never called or release already ran. Skipping makes a
        // second release a no-op and avoids unbinding twice.
        if (context != null) {
            if (smartPen != null) {
                try {
                    // Stubs are removed before unbinding so the service stops calling back into
                    // this engine.
                    smartPen.unregisterSmartPenScanListener(onSmartPenScanListener);
                    smartPen.unregisterDataReceiveListener(onSmartPenDataReceiveListener);
                    smartPen.unregisterStatusReceiveListener(onSmartPenStatusReceiveListener);
                    smartPen.unregisterOnOfflineReceiveListener(onOfflineReceiveListener);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            // The engine is a process-wide singleton, so after release and a new init, every
            // listener must be registered again.
            onSmartPenDrawDataListeners.clear();
            onSmartPenOfflineListeners.clear();
            onSmartPenStatusListeners.clear();
            // unbindService does not trigger onServiceDisconnected, so smartPen is cleared by hand
            // on the next line.
            context.unbindService(serviceConnection);
            smartPen = null;
            context = null;
        }
    }
}
