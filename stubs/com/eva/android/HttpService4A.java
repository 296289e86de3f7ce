package com.eva.android;

import com.eva.framework.dto.DataFromClient;
import com.eva.framework.dto.DataFromServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Vector;

/**
 * Stand-in for the eva framework (not served): one HTTP controller of the server. A request is the
 * {@link DataFromClient} as JSON, POSTed to rootUrl + controller; the answer is JSON of the form
 * {"success": true|false, "returnValue": ...}. A text return value comes back as a String (the IM
 * jobs answer with JSON text), an array as a Vector (of Vectors, for table rows), any other object
 * as its JSON text. When the server can't be reached the answer is a failure carrying the error.
 */
public class HttpService4A
{
	private static final Gson GSON = new Gson();

	private final String serviceName;
	private final String serviceUrl;

	public HttpService4A(String serviceName, String rootUrl, String controller)
	{
		this.serviceName = serviceName;
		this.serviceUrl = rootUrl.endsWith("/") || controller.startsWith("/") ? rootUrl + controller : rootUrl + "/" + controller;
	}

	public DataFromServer sendObjToServer(DataFromClient dfc)
	{
		HttpURLConnection conn = null;
		try
		{
			conn = (HttpURLConnection) new URL(serviceUrl).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(GSON.toJson(dfc).getBytes("UTF-8"));
			out.close();

			int code = conn.getResponseCode();
			InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while(in != null && (n = in.read(buf)) > 0)
				body.write(buf, 0, n);
			if(in != null)
				in.close();
			if(code != HttpURLConnection.HTTP_OK)
				return failed(serviceName + ": HTTP " + code);

			JsonObject answer = new JsonParser().parse(body.toString("UTF-8")).getAsJsonObject();
			DataFromServer dfs = new DataFromServer();
			dfs.setSuccess(answer.has("success") && answer.get("success").getAsBoolean());
			dfs.setReturnValue(toValue(answer.get("returnValue")));
			return dfs;
		}
		catch (Exception e)
		{
			return failed(serviceName + ": " + e.getMessage());
		}
		finally
		{
			if(conn != null)
				conn.disconnect();
		}
	}

	private static DataFromServer failed(String error)
	{
		DataFromServer dfs = DataFromServer.createDefaultFailed();
		dfs.setReturnValue(error);
		return dfs;
	}

	private static Object toValue(JsonElement e)
	{
		if(e == null || e.isJsonNull())
			return null;
		if(e.isJsonArray())
		{
			Vector<Object> v = new Vector<Object>();
			for(JsonElement item : (JsonArray) e)
				v.add(toValue(item));
			return v;
		}
		if(e.isJsonPrimitive())
			return e.getAsString();
		return e.toString();
	}
}
