/*
 * Appends time-stamped text lines to a log file on external storage. init builds a dated directory
 * and a file name from the current time, closes any open stream through destory, and creates the
 * file. saveLog then writes only while that file exists, opening the stream on its first write.
 * The stream and file are static, so every caller of the single instance writes to the same file.
 */
package com.common.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * 聊天过程中的日志以local文件的方式记录。
 */
public class LocalLogHelper {

	// 是否保存调试日志
	private final  static boolean saveLog = true;
	private  static boolean logEnable = true;
	private static LocalLogHelper instance = null;

	/**
	 * Creates the instance lazily under the class lock, so concurrent first calls get one object.
	 */
	public static LocalLogHelper getInstance() {
		synchronized (LocalLogHelper.class) {
			if (instance == null) {
				instance = new LocalLogHelper();
			}
		}
		return instance;
	}

	private LocalLogHelper() {

	}

	private static FileOutputStream fos;
	private static File currCacheLogFile;
	public void saveLog(String log) {
		// Without a prior init, or once the file has been deleted, the line is dropped silently.
		if (logEnable && currCacheLogFile != null && currCacheLogFile.exists()) {
			String data = DateTimeUtils.getTimeString(new Date(System.currentTimeMillis()), "HH:mm:ss")
					+ "                  " + log + "\n";
			try {
				if (fos == null) {
					// Opened once per log file; this first open starts the file empty.
					fos = new FileOutputStream(currCacheLogFile);
				}
				fos.write(data.getBytes());
				fos.flush();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void init() {
		if (logEnable) {
			long currTime = System.currentTimeMillis();
			String localLogFile = "/sdcard/im_local_log/" ;
			File logRootDir = new File(localLogFile);
			if (!logRootDir.exists()) {
				logRootDir.mkdirs();
			}
			localLogFile += DateTimeUtils.getTimeString(new Date(currTime), "yyy-MM-dd") + "/";
			File file = new File(localLogFile) ;
			if (!file.exists()) {
				file.mkdirs();
			}
			localLogFile += DateTimeUtils.getTimeString(new Date(currTime), "yyyy年MM月dd日HH时mm分ss秒") + ".txt" ;
			// Closing here sets fos to null, so the next saveLog opens the new file instead of
			// writing to the old one.
			destory();
			currCacheLogFile = new File(localLogFile);
			if (!currCacheLogFile.exists()) {
				try {
					currCacheLogFile.createNewFile() ;
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void destory() {
		if (fos != null) {
			try {
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			fos = null;
		}
	}

	public String expectionToString(Exception e) {
		String sOut = e.getMessage() + "\n";
		StackTraceElement[] trace = e.getStackTrace();
		for (StackTraceElement s : trace)
			sOut += "\tat " + s + "\r\n";
		return sOut;
	}
}
