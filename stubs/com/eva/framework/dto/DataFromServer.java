package com.eva.framework.dto;

import java.io.Serializable;

/**
 * Stand-in for the eva framework (not served): the answer of the HTTP controller to a
 * {@link DataFromClient}: whether the job succeeded, and what it returned (on failure, the error
 * text).
 */
public class DataFromServer implements Serializable
{
	private boolean success = false;
	private Object returnValue = null;

	public static DataFromServer createDefaultFailed()
	{
		DataFromServer dfs = new DataFromServer();
		dfs.setSuccess(false);
		return dfs;
	}

	public boolean isSuccess()
	{
		return success;
	}

	public void setSuccess(boolean success)
	{
		this.success = success;
	}

	public Object getReturnValue()
	{
		return returnValue;
	}

	public void setReturnValue(Object returnValue)
	{
		this.returnValue = returnValue;
	}
}
