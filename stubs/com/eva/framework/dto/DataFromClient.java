package com.eva.framework.dto;

import java.io.Serializable;

/**
 * Stand-in for the eva framework (not served): one request to the HTTP controller. The processor,
 * job and action ids say which server job runs; newData is its argument.
 */
public class DataFromClient implements Serializable
{
	private int processorId;
	private int jobDispatchId;
	private int actionId;
	private Object newData;

	public static DataFromClient n()
	{
		return new DataFromClient();
	}

	public DataFromClient setProcessorId(int processorId)
	{
		this.processorId = processorId;
		return this;
	}

	public DataFromClient setJobDispatchId(int jobDispatchId)
	{
		this.jobDispatchId = jobDispatchId;
		return this;
	}

	public DataFromClient setActionId(int actionId)
	{
		this.actionId = actionId;
		return this;
	}

	public DataFromClient setNewData(Object newData)
	{
		this.newData = newData;
		return this;
	}
}
