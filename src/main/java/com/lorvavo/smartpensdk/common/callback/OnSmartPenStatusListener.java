package com.lorvavo.smartpensdk.common.callback;

import com.lorvavo.smartpensdk.common.bean.MyPenStatus;

/**
 * 智能笔状态回调
 */
public interface OnSmartPenStatusListener {
    /**
     * OnBatteryResult power
     *
     * @param power           battery power
     * @param isCharging      Charging status
     * @param charging_status chargingStatus
     */
    void onSmartPenBatteryResult(byte power, boolean isCharging, String charging_status);

    /**
     * pen connection status
     *
     * @param status state
     * @param addr   addr
     */
    void onSmartPenConnectStatusResult(int status, String addr);

    /**
     * pen all status
     *
     * @param penStatus pen status
     */
    void onSmartPenAllStatusResult(MyPenStatus penStatus);
}
