/*
 * Sends one file as a multipart/form-data POST to the given URL. Each optional property becomes
 * its own text part, followed by a part named "file" that carries the raw bytes. It returns true
 * only for HTTP 200, and any exception is logged and turned into false. The connection is always
 * disconnected before returning.
 */
package com.renvovan.rainbowchat.network.http;

import android.util.Log;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Uploads a file to an upload servlet as a multipart/form-data POST: the given properties as form
 * fields, then the file. Returns whether the server answered 200.
 */
public class HttpFileUploadHelper {
	private static final String TAG = HttpFileUploadHelper.class.getSimpleName();

	public static boolean uploadFile(String filePath, String fileName, String serverURL, HashMap<String, String> requestProperties) {
		// The default timeout is 60 seconds, used for both connecting and reading.
		return uploadFile(filePath, fileName, serverURL, requestProperties, 60);
	}

	public static boolean uploadFile(String filePath, String fileName, String serverURL, HashMap<String, String> requestProperties, int timeoutSeconds) {
		// A random UUID serves as the part boundary, which makes it very unlikely to appear inside
		// the data.
		String boundary = UUID.randomUUID().toString();
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(serverURL).openConnection();
			// Seconds become milliseconds; for example, 60 gives 60000.
			conn.setConnectTimeout(timeoutSeconds * 1000);
			conn.setReadTimeout(timeoutSeconds * 1000);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			DataOutputStream out = new DataOutputStream(conn.getOutputStream());
			if (requestProperties != null) {
				for (Map.Entry<String, String> e : requestProperties.entrySet()) {
					// Each property is written as a form-data part with the key as its name. Parts
					// are encoded as UTF-8, and their order follows HashMap iteration.
					out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n"
							+ e.getValue() + "\r\n").getBytes("UTF-8"));
				}
			}
			// The file part always uses the field name "file" and the caller's fileName, with a
			// generic binary content type.
			out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName
					+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
			InputStream in = new FileInputStream(new File(filePath));
			try {
				byte[] buf = new byte[8192];
				int n;
				// Copies the file in 8 KB chunks until read reports end of stream.
				while ((n = in.read(buf)) > 0)
					out.write(buf, 0, n);
			} finally {
				// The input file is closed even if a write fails halfway.
				in.close();
			}
			// The boundary followed by "--" marks the end of the body.
			out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
			out.flush();
			out.close();
			// Only 200 counts as success; 201 or 204 also return false.
			return conn.getResponseCode() == HttpURLConnection.HTTP_OK;
		} catch (Exception e) {
			Log.w(TAG, "上传文件" + filePath + "到" + serverURL + "失败", e);
			return false;
		} finally {
			// Runs on both success and failure paths.
			if (conn != null)
				conn.disconnect();
		}
	}
}
