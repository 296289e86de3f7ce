package com.eva.epc.common.dto;

import java.io.Serializable;

/**
 * Stand-in for the eva framework (not served): one entry of an id/name dictionary.
 */
public class IdName implements Serializable
{
	private final Object id;
	private final Object name;

	public IdName(Object id, Object name)
	{
		this.id = id;
		this.name = name;
	}

}
