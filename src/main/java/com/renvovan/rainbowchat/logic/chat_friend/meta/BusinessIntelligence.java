/*
 * Captures the device model, manufacturer, Android release string and SDK level from
 * android.os.Build when an instance is created, and exposes each through a read-only getter.
 */
package com.renvovan.rainbowchat.logic.chat_friend.meta;

import android.os.Build;

/**
 * The device information sent with the IM login (as JSON).
 */
public class BusinessIntelligence {
	private String model = Build.MODEL;
	private String manufacturer = Build.MANUFACTURER;
	private String osVersion = Build.VERSION.RELEASE;
	private int sdkInt = Build.VERSION.SDK_INT;

	public String getModel() {
		return model;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public int getSdkInt() {
		return sdkInt;
	}
}
