package com.eva.epc.common.util;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the eva framework (not served): small conversions of the text values the server
 * and the local store hold.
 */
public class CommonUtils
{
	private static final String RANDOM_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	private static final SecureRandom RANDOM = new SecureRandom();

	/** The text as an int, or 0 when it is empty or not a number. */
	public static int getIntValue(String value)
	{
		return getIntValue(value, 0);
	}

	/** The text as an int, or defaultValue when it is empty or not a number. */
	public static int getIntValue(String value, int defaultValue)
	{
		try
		{
			return Integer.parseInt(value.trim());
		}
		catch (Exception e)
		{
			return defaultValue;
		}
	}

	/** The text as a long, or 0 when it is empty or not a number. */
	public static long getLongValue(String value)
	{
		try
		{
			return Long.parseLong(value.trim());
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	/** A random text of letters and digits of the given length. */
	public static String getRandomStr2(int length)
	{
		StringBuilder sb = new StringBuilder(length);
		for(int i = 0; i < length; i++)
			sb.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
		return sb.toString();
	}

	public static boolean isStringEmpty(String value)
	{
		return isStringEmpty(value, false);
	}

	/** True for null or "", and with trim also for a text of blanks only. */
	public static boolean isStringEmpty(String value, boolean trim)
	{
		return value == null || (trim ? value.trim() : value).length() == 0;
	}

	/** Splits the text at every occurrence of the separator (taken literally, not as a regex). */
	public static String[] splitStringByChar(String value, String separator)
	{
		if(value == null)
			return null;
		List<String> parts = new ArrayList<String>();
		int from = 0, at;
		while((at = value.indexOf(separator, from)) >= 0)
		{
			parts.add(value.substring(from, at));
			from = at + separator.length();
		}
		parts.add(value.substring(from));
		return parts.toArray(new String[0]);
	}
}
