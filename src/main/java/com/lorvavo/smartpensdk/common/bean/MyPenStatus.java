/*
 * Holds a snapshot of a smart pen's status, copied field by field from the pen library's
 * PenStatus, and lets it be passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor have to write and read the same fields in the same order and with the
 * same types, or every later field is misread. CREATOR is how Android rebuilds an instance from a
 * Parcel. Each of the three Boolean fields is packed into a single byte: 0 for null, 1 for true, 2
 * for false.
 */
package com.lorvavo.smartpensdk.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tqltech.tqlpencomm.PenStatus;

/**
 * 智能笔状态
 */
public class MyPenStatus implements Parcelable {
    /**
     * Android finds this static field by its name when unparceling; createFromParcel hands the
     * work to the protected Parcel constructor.
     */
    public static final Creator<MyPenStatus> CREATOR = new Creator<MyPenStatus>() {
        @Override
        public MyPenStatus createFromParcel(Parcel in) {
            return new MyPenStatus(in);
        }

        @Override
        public MyPenStatus[] newArray(int size) {
            // Returns an array whose slots are all null; Android fills them in afterwards.
            return new MyPenStatus[size];
        }
    };
    /**
     * Pen's Name
     */
    public String mPenName;
    /**
     * Pen's MAC-Address
     */
    public String mPenMac;
    /**
     * Pen's ble firmware version
     */
    public String mBtFirmware;
    /**
     * Pen current local time
     */
    public long mPenTime;
    /**
     * Pen battery value
     */
    public byte mPenBattery;
    /**
     * Pen memory value
     */
    public byte mPenMemory;
    /**
     * Pen power-on mode
     */
    public Boolean mPenPowerOnMode = false;
    /**
     * Write sound is alert or not
     */
    public Boolean mPenBeep = false;
    /**
     * Auto shut down of time
     */
    public byte mPenAutoOffTime;
    /**
     * Control chip version of the pen
     */
    public String mPenMcuVersion;
    /**
     * Customer code of the pen
     */
    public String mPenCustomer;
    /**
     * Pen's sensitivity
     */
    public byte mPenSensitivity;
    /**
     * Pen's 20th pressure
     */
    public int mPenTwentyPressure;
    /**
     * Pen's 30th pressure
     */
    public int mPenThirdPressure;
    /**
     * Pen type
     */
    public byte mPenType;
    /**
     * Dot type
     */
    public byte mPenDotType;
    /**
     * 笔当前的数据传输模式
     */
    public byte mPenDataType;
    /**
     * 点灯信号灯模式
     */
    public Boolean mPenEnableLed = false;
    /**
     * 信号灯配置值
     */
    public byte mPenLedConfig;


    public MyPenStatus() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding or moving a field means
     * changing both methods together.
     */
    protected MyPenStatus(Parcel in) {
        mPenName = in.readString();
        mPenMac = in.readString();
        mBtFirmware = in.readString();
        mPenTime = in.readLong();
        mPenBattery = in.readByte();
        mPenMemory = in.readByte();
        byte tmpMPenPowerOnMode = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and 2 (or any other value) gives
        // false. A 0 leaves the field null even though it starts as false, so unboxing it without
        // a check throws.
        mPenPowerOnMode = tmpMPenPowerOnMode == 0 ? null : tmpMPenPowerOnMode == 1;
        byte tmpMPenBeep = in.readByte();
        mPenBeep = tmpMPenBeep == 0 ? null : tmpMPenBeep == 1;
        mPenAutoOffTime = in.readByte();
        mPenMcuVersion = in.readString();
        mPenCustomer = in.readString();
        mPenSensitivity = in.readByte();
        mPenTwentyPressure = in.readInt();
        mPenThirdPressure = in.readInt();
        mPenType = in.readByte();
        mPenDotType = in.readByte();
        mPenDataType = in.readByte();
        byte tmpMPenEnableLed = in.readByte();
        mPenEnableLed = tmpMPenEnableLed == 0 ? null : tmpMPenEnableLed == 1;
        mPenLedConfig = in.readByte();
    }

    /**
     * Copies every field from penStatus, which must be non-null; the Parcel code and toString
     * cover the same set of fields.
     */
    public MyPenStatus(PenStatus penStatus) {
        mPenName = penStatus.mPenName;
        mPenMac = penStatus.mPenMac;
        mBtFirmware = penStatus.mBtFirmware;
        mPenTime = penStatus.mPenTime;
        mPenBattery = penStatus.mPenBattery;
        mPenMemory = penStatus.mPenMemory;
        mPenPowerOnMode = penStatus.mPenPowerOnMode;
        mPenBeep = penStatus.mPenBeep;
        mPenAutoOffTime = penStatus.mPenAutoOffTime;
        mPenMcuVersion = penStatus.mPenMcuVersion;
        mPenCustomer = penStatus.mPenCustomer;
        mPenSensitivity = penStatus.mPenSensitivity;
        mPenTwentyPressure = penStatus.mPenTwentyPressure;
        mPenThirdPressure = penStatus.mPenThirdPressure;
        mPenType = penStatus.mPenType;
        mPenDotType = penStatus.mPenDotType;
        mPenDataType = penStatus.mPenDataType;
        mPenEnableLed = penStatus.mPenEnableLed;
        mPenLedConfig = penStatus.mPenLedConfig;
    }

    @Override
    public String toString() {
        // String fields are printed inside single quotes, and a null Boolean or null String prints
        // as "null".
        return "PenStatus{" +
                "mPenName='" + mPenName + '\'' +
                ", mPenMac='" + mPenMac + '\'' +
                ", mBtFirmware='" + mBtFirmware + '\'' +
                ", mPenTime=" + mPenTime +
                ", mPenBattery=" + mPenBattery +
                ", mPenMemory=" + mPenMemory +
                ", mPenPowerOnMode=" + mPenPowerOnMode +
                ", mPenBeep=" + mPenBeep +
                ", mPenAutoOffTime=" + mPenAutoOffTime +
                ", mPenMcuVersion='" + mPenMcuVersion + '\'' +
                ", mPenCustomer='" + mPenCustomer + '\'' +
                ", mPenSensitivity=" + mPenSensitivity +
                ", mPenTwentyPressure=" + mPenTwentyPressure +
                ", mPenThirdPressure=" + mPenThirdPressure +
                ", mPenType=" + mPenType +
                ", mPenDotType=" + mPenDotType +
                ", mPenDataType=" + mPenDataType +
                ", mPenEnableLed=" + mPenEnableLed +
                ", mPenLedConfig=" + mPenLedConfig +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel's writeString accepts null, and readString then gives null back, so missing name,
        // address or version strings survive the round trip.
        dest.writeString(mPenName);
        dest.writeString(mPenMac);
        dest.writeString(mBtFirmware);
        dest.writeLong(mPenTime);
        dest.writeByte(mPenBattery);
        dest.writeByte(mPenMemory);
        // Encodes the Boolean as 0 for null, 1 for true, 2 for false; for example, mPenBeep set to
        // false is written as 2 and read back as false.
        dest.writeByte((byte) (mPenPowerOnMode == null ? 0 : mPenPowerOnMode ? 1 : 2));
        dest.writeByte((byte) (mPenBeep == null ? 0 : mPenBeep ? 1 : 2));
        dest.writeByte(mPenAutoOffTime);
        dest.writeString(mPenMcuVersion);
        dest.writeString(mPenCustomer);
        dest.writeByte(mPenSensitivity);
        dest.writeInt(mPenTwentyPressure);
        dest.writeInt(mPenThirdPressure);
        dest.writeByte(mPenType);
        dest.writeByte(mPenDotType);
        dest.writeByte(mPenDataType);
        dest.writeByte((byte) (mPenEnableLed == null ? 0 : mPenEnableLed ? 1 : 2));
        // This is the last field written, so it must also be the last field read in the Parcel
        // constructor.
        dest.writeByte(mPenLedConfig);
    }
}
