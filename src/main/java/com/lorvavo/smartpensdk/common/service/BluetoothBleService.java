/*
 * Runs an Android bound service that wraps the pen library's PenCommAgent singleton and exposes it
 * to clients through the SmartPen binder stub. Commands from clients go through private helpers
 * that check the agent and, for most, the connection to the stored macAddress before calling the
 * library. Results come back later through the TQLPenSignal callbacks, which wrap library objects
 * into MyDot, MyPenStatus or SmartPenDevice and forward them to whichever of the four listener
 * slots is set. The address stored by connect is reused by disconnect, the status queries and the
 * connection and battery callbacks, so connect must run before those do anything. inConnecting
 * blocks a second connect attempt until one of the three connection-result callbacks clears it.
 */
package com.lorvavo.smartpensdk.common.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lorvavo.smartpensdk.common.SmartPenConstant;
import com.lorvavo.smartpensdk.common.bean.MyDot;
import com.lorvavo.smartpensdk.common.bean.MyPenStatus;
import com.lorvavo.smartpensdk.common.bean.SmartPenDevice;
import com.lorvavo.smartpensdk.common.smartpen.OnDataReceiveListener;
import com.lorvavo.smartpensdk.common.smartpen.OnOfflineReceiveListener;
import com.lorvavo.smartpensdk.common.smartpen.OnScanReceiveListener;
import com.lorvavo.smartpensdk.common.smartpen.OnStatusReceiveListener;
import com.lorvavo.smartpensdk.common.smartpen.SmartPen;
import com.tqltech.tqlpencomm.BLEException;
import com.tqltech.tqlpencomm.BLEScanner;
import com.tqltech.tqlpencomm.Dot;
import com.tqltech.tqlpencomm.PenCommAgent;
import com.tqltech.tqlpencomm.PenStatus;
import com.tqltech.tqlpencomm.listener.TQLPenSignal;
import com.tqltech.tqlpencomm.util.BLELogUtil;

public class  BluetoothBleService extends Service {

    private static final String TAG = BluetoothBleService.class.getSimpleName();

    /**
     * Set once in onCreate; the other methods still null-check it before use.
     */
    protected PenCommAgent penCommAgent;
    /**
     * Created in onCreate, so delayed runnables run on the looper of the thread that created the
     * service.
     */
    private Handler handler;
    /**
     * Overwritten by every connect call, including one with an empty address, and read by
     * disconnect, the status queries and the battery and connection reports.
     */
    private String macAddress;
    /**
     * Set true only after penCommAgent.connect is issued, and reset by onConnected, onDisconnected
     * or onConnectFailed; while true, further connect calls only report CONNECTING.
     */
    private boolean inConnecting;    //正在连接中

    /**
     * Holds the single pending offline-status report so that a newer page count can cancel an
     * older one that has not yet fired.
     */
    private Runnable offlineStatusRun;
    /**
     * Each listener field is a single slot: registering replaces the previous listener, and there
     * is no list of clients.
     */
    private OnDataReceiveListener onSmartPenDataReceiveListener;
    private OnScanReceiveListener onSmartPenScanListener;
    private OnStatusReceiveListener onSmartPenStatusReceiveListener;
    private OnOfflineReceiveListener onOfflineReceiveListener;

    /**
     * Installs mTQLPenSignal only when the device supports both Bluetooth and BLE; otherwise no
     * pen callbacks ever reach clients.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        BLELogUtil.i(TAG, "Service onCreate");
        handler = new Handler();
        penCommAgent = PenCommAgent.GetInstance(getApplication()); // 得到单例

        if (penCommAgent.isSupportBluetooth() && penCommAgent.isSupportBLE()) {
            // BluetoothAdapter.enable returns before the adapter is on, so the listener is
            // installed whether or not enabling has finished.
            if (!penCommAgent.isBluetoothEnable()) {
                BluetoothAdapter.getDefaultAdapter().enable();
            }

            penCommAgent.setTQLPenSignalListener(mTQLPenSignal);
        }
    }

    /**
     * START_REDELIVER_INTENT asks the system to restart the service and redeliver the last intent
     * if the process is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return Service.START_REDELIVER_INTENT;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Every client gets the same binder, so listeners registered by different clients
        // overwrite each other.
        return iBinder;
    }

    /**
     * Receives all events from the pen library; only connection, status, battery, dot, pen up/down
     * and offline-data events are forwarded, and the rest are ignored or only logged.
     */
    private TQLPenSignal mTQLPenSignal = new TQLPenSignal() {
        @Override
        public void onConnected() {
            // Each of the three connection results reports to the status listener, then clears
            // inConnecting so the next connect call can start a new attempt.
            updateConnectBroadcast(SmartPenConstant.SMART_PEN_CONNECT_RESULT_SUCCESS);
            inConnecting = false;
        }

        @Override
        public void onDisconnected() {
            updateConnectBroadcast(SmartPenConstant.SMART_PEN_CONNECT_RESULT_DISCONNECT);
            inConnecting = false;
        }

        @Override
        public void onConnectFailed() {
            updateConnectBroadcast(SmartPenConstant.SMART_PEN_CONNECT_RESULT_FAILURE);
            inConnecting = false;
        }

        @Override
        public void onReceivePenAllStatus(PenStatus penStatus) {
            if (onSmartPenStatusReceiveListener != null) {
                try {
                    // The library's PenStatus is wrapped in MyPenStatus before crossing the binder
                    // to the client.
                    onSmartPenStatusReceiveListener.onSmartPenInfoStatusResult(new MyPenStatus(penStatus));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onReceivePenBattery(byte battery, Boolean charging) {
            if (onSmartPenStatusReceiveListener != null) {
                try {
                    // The address sent is the one stored by the last connect call, not one
                    // reported by the pen.
                    onSmartPenStatusReceiveListener.onSmartPenBatteryResult(battery, charging, macAddress);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        // The pen's mac, name, firmware and the other setting reports from here down to
        // onPenTimetickSetupResponse are not forwarded to clients.
        @Override
        public void onReceivePenMac(String mac) {
        }

        @Override
        public void onReceivePenName(String name) {
        }

        @Override
        public void onReceivePenBtFirmware(String firmware) {
        }

        @Override
        public void onReceivePenTime(long time) {
        }

        @Override
        public void onReceivePenMemory(byte memory) {
        }

        @Override
        public void onReceivePenAutoPowerOnModel(Boolean model) {
        }

        @Override
        public void onPenAutoPowerOnSetUpResponse(boolean success) {
        }

        @Override
        public void onReceivePenBeepModel(Boolean model) {
        }

        @Override
        public void onPenBeepSetUpResponse(boolean success) {
        }

        @Override
        public void onReceivePenAutoOffTime(byte autoOffTime) {
        }


        @Override
        public void onReceivePenMcuVersion(String version) {
        }

        @Override
        public void onReceivePenCustomer(String customer) {
        }

        @Override
        public void onReceivePenSensitivity(byte sensitivity) {
        }

        @Override
        public void onPenSensitivitySetUpResponse(boolean success) {
        }

        @Override
        public void onReceivePenType(byte type) {
        }

        @Override
        public void onReceivePenDotType(byte dotType) {
        }

        @Override
        public void onReceivePenDataType(byte dataType) {
        }

        @Override
        public void onReceivePenLedConfig(byte ledConfig) {
        }

        @Override
        public void onPenLedConfigResponse(boolean success) {
        }

        @Override
        public void onReceivePenEnableLed(Boolean enableLed) {
        }

        @Override
        public void onReceivePenHandwritingColor(byte handwritingColor) {
        }

        @Override
        public void onReceiveOIDFormat(long oidFormat) {
        }

        @Override
        public void onPenDotTypeResponse(boolean success) {
        }

        @Override
        public void onPenNameSetupResponse(boolean success) {
        }

        @Override
        public void onPenTimetickSetupResponse(boolean success) {
        }

        @Override
        public void onReceiveDot(Dot myDot) {
            // Live strokes go to the data listener wrapped as MyDot; RemoteException is only
            // printed, so a dead client does not stop the service.
            if (onSmartPenDataReceiveListener != null) {
                try {
                    onSmartPenDataReceiveListener.onDotReceive(new MyDot(myDot));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onUpDown(boolean isUpDown) {
            if (onSmartPenDataReceiveListener != null) {
                try {
                    onSmartPenDataReceiveListener.onUpDown(isUpDown);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reduces the page count to a boolean after a 500 ms debounce: each call cancels the
        // pending report and schedules a new one. If counts 2 and then 0 arrive 100 ms apart, only
        // false is reported.
        @Override
        public void onOfflineDataList(final int offlinePageNum) {
            BLELogUtil.d(TAG, "离线数据量 ：" + offlinePageNum);

            if (offlineStatusRun != null) {
                handler.removeCallbacks(offlineStatusRun);
                offlineStatusRun = null;
            }

            offlineStatusRun = new Runnable() {
                @Override
                public void run() {
                    // The listener is read when the runnable fires, not when it is posted, so a
                    // listener registered during the delay still gets the report.
                    if (onOfflineReceiveListener != null) {
                        try {
                            onOfflineReceiveListener.onOfflineDataStatus(offlinePageNum > 0);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };

            handler.postDelayed(offlineStatusRun, 500);
        }

        @Override
        public void onDownOfflineDataCmdResult(boolean success) {
        }

        @Override
        public void onOfflineDataListCmdResult(boolean success) {
        }

        @Override
        public void onStartOfflineDownload(boolean canReceive) {
            BLELogUtil.d(TAG, "开始或停止获取离线数据 ：" + canReceive);
        }

        // Tells the client first, then sends the same success flag back to the pen; the pen's
        // reply arrives in onPenConfirmRecOfflineDataResponse, which only logs it.
        @Override
        public void onFinishedOfflineDownload(boolean bIsSuccess) {
            BLELogUtil.d(TAG, "离线数据获取完成 ：" + bIsSuccess);

            if (onOfflineReceiveListener != null) {
                try {
                    onOfflineReceiveListener.onFinishedOfflineDownload(bIsSuccess);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            setPenConfirmRecOfflineData(bIsSuccess);
        }

        // Each stored stroke dot is forwarded as MyDot, as with live dots but to the offline
        // listener.
        @Override
        public void onReceiveOfflineStrokes(Dot myDot) {
            BLELogUtil.d(TAG, "离线数据 ：" + myDot.toString());
            if (onOfflineReceiveListener != null) {
                try {
                    onOfflineReceiveListener.onReceiveOfflineStrokes(new MyDot(myDot));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        // Forwards the pen's download progress value unchanged.
        @Override
        public void onDownloadOfflineProgress(int percent) {
            BLELogUtil.d(TAG, "开始下载离线数据进度 : " + percent);
            if (onOfflineReceiveListener != null) {
                try {
                    onOfflineReceiveListener.onDownloadOfflineProgress(percent);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        // Forwards the count of downloaded data the app has received, unchanged.
        @Override
        public void onReceiveOfflineProgress(int receivedCount) {
            BLELogUtil.d(TAG, "应用获取已下载数据进度 : " + receivedCount);
            if (onOfflineReceiveListener != null) {
                try {
                    onOfflineReceiveListener.onReceiveOfflineProgress(receivedCount);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        // Results of written commands, LED, OTA, pressure and factory-reset events are ignored.
        @Override
        public void onWriteCmdResult(int resultCode) {
        }

        @Override
        public void onPenConfirmRecOfflineDataResponse(boolean bIsSuccess) {
            BLELogUtil.d(TAG, "确认离线数据获取是否成功 : " + bIsSuccess);
        }

        @Override
        public void onPenDeleteOfflineDataResponse(boolean bIsSuccess) {
            BLELogUtil.d(TAG, "删除离线数据 : " + bIsSuccess);
        }

        @Override
        public void onPenChangeLedColorResponse(boolean bSuccess) {
        }

        @Override
        public void onPenOTAMode(boolean bIn) {
        }

        @Override
        public void onReceivePresssureValue(int x, int y) {
        }

        @Override
        public void onPenFactoryResetSetUpResponse(boolean success) {
        }

    };

    //////////////////////////////////////////
    // 接口供Activity调用
    //////////////////////////////////////////

    private Binder iBinder = new SmartPen.Stub() {

        @Override
        public void registerDataReceiveListener(OnDataReceiveListener onDataReceiveListener) throws RemoteException {
            // Replaces any previously registered data listener.
            onSmartPenDataReceiveListener = onDataReceiveListener;
        }

        @Override
        public void unregisterDataReceiveListener(OnDataReceiveListener onSmartPenDataReceiveListener) throws RemoteException {
            // Clears the slot whatever listener is passed, even if another client registered the
            // current one.
            BluetoothBleService.this.onSmartPenDataReceiveListener = null;
        }

        @Override
        public void registerStatusReceiveListener(OnStatusReceiveListener onStatusReceiveListener) throws RemoteException {
            onSmartPenStatusReceiveListener = onStatusReceiveListener;
        }

        @Override
        public void unregisterStatusReceiveListener(OnStatusReceiveListener onSmartPenStatusReceiveListener) throws RemoteException {
            BluetoothBleService.this.onSmartPenStatusReceiveListener = null;
        }

        @Override
        public void registerSmartPenScanListener(OnScanReceiveListener onScanReceiveListener) throws RemoteException {
            // Only scan results arriving after this is set are delivered; scanDevice does not
            // buffer earlier ones.
            BluetoothBleService.this.onSmartPenScanListener = onScanReceiveListener;
        }

        @Override
        public void unregisterSmartPenScanListener(OnScanReceiveListener onScanReceiveListener) throws RemoteException {
            BluetoothBleService.this.onSmartPenScanListener = null;
        }

        @Override
        public void registerOnOfflineReceiveListener(OnOfflineReceiveListener mOnOfflineReceiveListener) throws RemoteException {
            onOfflineReceiveListener = mOnOfflineReceiveListener;
        }

        @Override
        public void unregisterOnOfflineReceiveListener(OnOfflineReceiveListener mOnOfflineReceiveListener) throws RemoteException {
            BluetoothBleService.this.onOfflineReceiveListener = null;
        }

        @Override
        public void scanDevices() throws RemoteException {
            // Results arrive asynchronously through the scan listener, filtered by name in
            // scanDevice.
            scanDevice();
        }

        @Override
        public void connect(String address) throws RemoteException {
            // The outcome is reported through the status listener's connect-status callback, never
            // as a return value.
            checkState(address);
        }

        @Override
        public void disConnect() throws RemoteException {
            // The result arrives through onDisconnected, if the library reports one.
            BluetoothBleService.this.disConnect();
        }

        @Override
        public void getBattery() throws RemoteException {
            // The answer arrives later through onReceivePenBattery; nothing is sent when not
            // connected to the stored address.
            getPenPowerStatus();
        }

        @Override
        public void getPenAllStatus() throws RemoteException {
            // The answer arrives later through onReceivePenAllStatus.
            BluetoothBleService.this.getPenAllStatus();
        }

        @Override
        public void getPenOfflineDataStatus() throws RemoteException {
            // The answer arrives through onOfflineDataList as a boolean after its 500 ms debounce.
            BluetoothBleService.this.getPenOfflineDataStatus();
        }

        @Override
        public void reqOfflineDataTransfer(boolean canReceive) throws RemoteException {
            // Once the transfer starts, strokes and progress come back through the offline
            // listener callbacks.
            BluetoothBleService.this.reqOfflineDataTransfer(canReceive);
        }

        @Override
        public boolean isConnect() throws RemoteException {
            // Uses the agent's address-less isConnect, so it can differ from the address-based
            // checks the other commands use.
            return BluetoothBleService.this.isConnect();
        }

    };

    ///////////////////////////////////////////////
    // 数据处理
    ///////////////////////////////////////////////
    private void checkState(String macAddress) {
        // Without Bluetooth or BLE support the call returns without reporting any state.
        if (penCommAgent.isSupportBluetooth() && penCommAgent.isSupportBLE()) {
            if (!penCommAgent.isBluetoothEnable()) {
                // When the adapter is off it is only switched on: the address is not stored, no
                // attempt is made and nothing is reported, so the client must call connect again.
                BluetoothAdapter.getDefaultAdapter().enable();
            } else {
                // Stored before any check, so an empty address clears the previous one and a call
                // made while connecting still replaces the reported address.
                this.macAddress = macAddress;
                if (!TextUtils.isEmpty(this.macAddress)) {
                    if (inConnecting) {
                        // An attempt is already pending, so no second connect is issued.
                        updateConnectBroadcast(SmartPenConstant.SMART_PEN_CONNECT_STATE_CONNECTING);
                    } else {
                        if (!TextUtils.isEmpty(macAddress)) {
                            if (penCommAgent != null && penCommAgent.isConnect(macAddress)) {
                                // Already connected to this address, so no new attempt is made.
                                updateConnectBroadcast(SmartPenConstant.SMART_PEN_CONNECT_STATE_CONNECTED);
                            } else {
                                if (penCommAgent != null && penCommAgent.isBluetoothEnable()) {
                                    // The flag is set right after issuing connect; UNDERWAY means
                                    // the attempt started, and the final result comes from a
                                    // TQLPenSignal callback.
                                    penCommAgent.connect(macAddress);
                                    inConnecting = true;
                                    updateConnectBroadcast(SmartPenConstant.SMART_PEN_CONNECT_RESULT_UNDERWAY);
                                }
                            }
                        }
                    }
                } else {
                    // Null or empty address reports UNCONNECTED.
                    updateConnectBroadcast(SmartPenConstant.SMART_PEN_CONNECT_STATE_UNCONNECTED);
                }
            }
        }
    }

    private void disConnect() {
        if (penCommAgent != null && penCommAgent.isBluetoothEnable()) {
            // Disconnects the stored address; with the adapter off nothing happens.
            penCommAgent.disconnect(macAddress);
        }
    }

    /**
     * If the adapter is off it is only switched on and no scan starts, so the client must call
     * scanDevices again.
     */
    private void scanDevice() {
        BLELogUtil.i(TAG, "scanDevice");
        if (penCommAgent != null) {
            if (!penCommAgent.isBluetoothEnable()) {
                BluetoothAdapter.getDefaultAdapter().enable();
            } else {
                penCommAgent.FindAllDevices(new BLEScanner.OnBLEScanListener() {
                    // BluetoothDevice.getType needs API level 18, hence the lint suppression.
                    @SuppressLint("NewApi")
                    @Override
                    public void onScanResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
                        // Keeps only LE-only devices, so dual-mode devices are dropped, whose name
                        // contains "SmartPen", "Smartpen" or "SP"; for example "SP-102" passes,
                        // while "Pen" or a null name is dropped.
                        if (device.getType() == BluetoothDevice.DEVICE_TYPE_LE) {
                            if (device.getName() != null &&
                                    (device.getName().contains("SmartPen") || device.getName().contains("Smartpen") || device.getName().contains("SP"))) {
                                SmartPenDevice smartPenDevice = new SmartPenDevice();
                                smartPenDevice.setName(device.getName());
                                smartPenDevice.setMacAddress(device.getAddress());
                                if (onSmartPenScanListener != null) {
                                    try {
                                        onSmartPenScanListener.onScanResult(smartPenDevice);
                                    } catch (RemoteException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onScanFailed(BLEException bleException) {
                        // Scan failures are only logged; the scan listener gets no failure
                        // callback.
                        BLELogUtil.e(TAG, bleException.getMessage());
                    }
                });
            }
        }
    }

    private boolean isConnect() {
        // Returns false when the agent is missing.
        return penCommAgent != null ? penCommAgent.isConnect() : false;
    }

    /**
     * The query helpers share one pattern: skip silently unless connected to the stored address,
     * and print rather than rethrow exceptions, so the binder caller never sees a failure.
     */
    private void getPenAllStatus() {
        if (penCommAgent != null && penCommAgent.isConnect(macAddress)) {
            try {
                penCommAgent.getPenAllStatus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getPenPowerStatus() {
        if (penCommAgent != null && penCommAgent.isConnect(macAddress)) {
            try {
                penCommAgent.getPenPowerStatus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getPenOfflineDataStatus() {
        if (penCommAgent != null && penCommAgent.isConnect(macAddress)) {
            try {
                penCommAgent.getPenOfflineDataList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void reqOfflineDataTransfer(boolean canReceive) {
        if (penCommAgent != null && penCommAgent.isConnect(macAddress)) {
            try {
                penCommAgent.ReqOfflineDataTransfer(canReceive);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from onFinishedOfflineDownload; skipped if the pen disconnected before the download
     * finished.
     */
    private void setPenConfirmRecOfflineData(boolean bIsSuccess) {
        if (penCommAgent != null && penCommAgent.isConnect(macAddress)) {
            try {
                penCommAgent.setPenConfirmRecOfflineData(bIsSuccess);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * No Android broadcast is sent: msgType and the current stored address go to the status
     * listener, and nothing is sent when no status listener is registered.
     */
    private void updateConnectBroadcast(int msgType) {
        if (onSmartPenStatusReceiveListener != null) {
            try {
                onSmartPenStatusReceiveListener.onSmartPenConnectStatusResult(msgType, macAddress);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
