/*
 * Carries a scanned pen's name and MAC address, both mutable through setters. As a Parcelable, it
 * can be passed through Intents or Binder calls and recreated by CREATOR.
 */
package com.lorvavo.smartpensdk.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 扫描到的智能笔设备
 */
public class SmartPenDevice implements Parcelable {
    public static final Creator<SmartPenDevice> CREATOR = new Creator<SmartPenDevice>() {
        @Override
        public SmartPenDevice createFromParcel(Parcel in) {
            return new SmartPenDevice(in);
        }

        @Override
        public SmartPenDevice[] newArray(int size) {
            return new SmartPenDevice[size];
        }
    };
    private String name;
    private String macAddress;

    public SmartPenDevice() {
    }

    /**
     * Reads name and then macAddress, the same order that writeToParcel writes them. Changing one
     * order without the other would swap the two fields.
     */
    protected SmartPenDevice(Parcel in) {
        name = in.readString();
        macAddress = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only two strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(macAddress);
    }
}
