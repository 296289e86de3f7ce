// Stand-in for the pen device's SDK (com.tqltech.tqlpencomm), which is not rebuilt: the callbacks the pen agent reports to.
package com.tqltech.tqlpencomm.listener;

import com.tqltech.tqlpencomm.Dot;
import com.tqltech.tqlpencomm.PenStatus;

public interface TQLPenSignal {
    void onConnected();

    void onDisconnected();

    void onConnectFailed();

    void onReceivePenAllStatus(PenStatus penStatus);

    void onReceivePenBattery(byte battery, Boolean charging);

    void onReceivePenMac(String mac);

    void onReceivePenName(String name);

    void onReceivePenBtFirmware(String firmware);

    void onReceivePenTime(long time);

    void onReceivePenMemory(byte memory);

    void onReceivePenAutoPowerOnModel(Boolean model);

    void onPenAutoPowerOnSetUpResponse(boolean success);

    void onReceivePenBeepModel(Boolean model);

    void onPenBeepSetUpResponse(boolean success);

    void onReceivePenAutoOffTime(byte autoOffTime);

    void onReceivePenMcuVersion(String version);

    void onReceivePenCustomer(String customer);

    void onReceivePenSensitivity(byte sensitivity);

    void onPenSensitivitySetUpResponse(boolean success);

    void onReceivePenType(byte type);

    void onReceivePenDotType(byte dotType);

    void onReceivePenDataType(byte dataType);

    void onReceivePenLedConfig(byte ledConfig);

    void onPenLedConfigResponse(boolean success);

    void onReceivePenEnableLed(Boolean enableLed);

    void onReceivePenHandwritingColor(byte handwritingColor);

    void onReceiveOIDFormat(long oidFormat);

    void onPenDotTypeResponse(boolean success);

    void onPenNameSetupResponse(boolean success);

    void onPenTimetickSetupResponse(boolean success);

    void onReceiveDot(Dot myDot);

    void onUpDown(boolean isUpDown);

    void onOfflineDataList(final int offlinePageNum);

    void onDownOfflineDataCmdResult(boolean success);

    void onOfflineDataListCmdResult(boolean success);

    void onStartOfflineDownload(boolean canReceive);

    void onFinishedOfflineDownload(boolean bIsSuccess);

    void onReceiveOfflineStrokes(Dot myDot);

    void onDownloadOfflineProgress(int percent);

    void onReceiveOfflineProgress(int receivedCount);

    void onWriteCmdResult(int resultCode);

    void onPenConfirmRecOfflineDataResponse(boolean bIsSuccess);

    void onPenDeleteOfflineDataResponse(boolean bIsSuccess);

    void onPenChangeLedColorResponse(boolean bSuccess);

    void onPenOTAMode(boolean bIn);

    void onReceivePresssureValue(int x, int y);

    void onPenFactoryResetSetUpResponse(boolean success);
}
