package com.lorvavo.smartpensdk.common.callback;

import com.lorvavo.smartpensdk.common.bean.SmartPenDevice;

/**
 * 扫描蓝牙设备回调
 */
public interface OnSmartPenScanDevicesListener {
    /**
     * Scan ble device result
     *
     * @param PenDevice SmartPenDevice
     */
    void onScanResult(SmartPenDevice PenDevice);
}
