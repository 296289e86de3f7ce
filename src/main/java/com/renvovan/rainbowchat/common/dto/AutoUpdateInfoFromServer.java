package com.renvovan.rainbowchat.common.dto;

/**
 * The server's answer to a client update check. Field names are the JSON names.
 */
public class AutoUpdateInfoFromServer {
	private boolean needUpdate;
	private int latestClientAPKVercionCode;
	private long latestClientAPKFileSize;
	private String latestClientAPKURL;

	public boolean isNeedUpdate() {
		return needUpdate;
	}

	public int getLatestClientAPKVercionCode() {
		return latestClientAPKVercionCode;
	}

	public long getLatestClientAPKFileSize() {
		return latestClientAPKFileSize;
	}

	public String getLatestClientAPKURL() {
		return latestClientAPKURL;
	}
}
