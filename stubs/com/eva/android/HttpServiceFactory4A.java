package com.eva.android;

import com.eva.framework.dto.DataFromServer;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the eva framework (not served): the app's registry of HTTP services, kept by key.
 * A subclass builds and registers the services it knows in getService.
 */
public abstract class HttpServiceFactory4A
{
	private final Map<String, HttpService4A> serviceInstances = new HashMap<String, HttpService4A>();

	public Map<String, HttpService4A> getServiceInstances()
	{
		return serviceInstances;
	}

	public void addServices(String key, HttpService4A service)
	{
		serviceInstances.put(key, service);
	}

	public abstract HttpService4A getService(String serviceName);

	/** True when the answer arrived and says the job succeeded. */
	public static boolean isSuccess(DataFromServer dfs, Object caller)
	{
		return dfs != null && dfs.isSuccess();
	}
}
