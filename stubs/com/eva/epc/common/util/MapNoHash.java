package com.eva.epc.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the eva framework (not served): a map that keeps its keys in the order they were
 * first put, and lists them with {@link #keys()}.
 */
public class MapNoHash<K, V>
{
	private final List<K> keys = new ArrayList<K>();
	private final List<V> values = new ArrayList<V>();

	public V put(K key, V value)
	{
		int i = keys.indexOf(key);
		if(i >= 0)
			return values.set(i, value);
		keys.add(key);
		values.add(value);
		return null;
	}

	public V get(K key)
	{
		int i = keys.indexOf(key);
		return i >= 0 ? values.get(i) : null;
	}

	public void clear()
	{
		keys.clear();
		values.clear();
	}

	/** The keys, in insertion order (a copy). */
	public List<K> keys()
	{
		return new ArrayList<K>(keys);
	}
}
