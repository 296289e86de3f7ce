package com.renvovan.mall;

import com.eva.framework.dto.DataFromServer;

import java.net.URLEncoder;
import java.util.Map;

/**
 * Small helpers of the mall.
 */
public class Utility {

	/** The map as a form body: k1=v1&k2=v2, values URL-encoded. */
	public static String convertMap2String(Map<String, ?> params) {
		StringBuilder sb = new StringBuilder();
		try {
			for (Map.Entry<String, ?> e : params.entrySet()) {
				if (sb.length() > 0)
					sb.append('&');
				sb.append(e.getKey()).append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
			}
		} catch (java.io.UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
		return sb.toString();
	}

	/** The result of a call that could not be made. */
	public static DataFromServer constructFalseDFS() {
		return DataFromServer.createDefaultFailed();
	}
}
