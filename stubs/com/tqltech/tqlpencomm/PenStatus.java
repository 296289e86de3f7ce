// Stand-in for the pen device's SDK (com.tqltech.tqlpencomm), which is not rebuilt: the pen's reported settings.
package com.tqltech.tqlpencomm;

public class PenStatus {
    public String mPenName;
    public String mPenMac;
    public String mBtFirmware;
    public long mPenTime;
    public byte mPenBattery;
    public byte mPenMemory;
    public Boolean mPenPowerOnMode;
    public Boolean mPenBeep;
    public byte mPenAutoOffTime;
    public String mPenMcuVersion;
    public String mPenCustomer;
    public byte mPenSensitivity;
    public int mPenTwentyPressure;
    public int mPenThirdPressure;
    public byte mPenType;
    public byte mPenDotType;
    public byte mPenDataType;
    public Boolean mPenEnableLed;
    public byte mPenLedConfig;
}
