/*
 * Turns a Date into display text in the system default time zone. getTimeStringAutoShort and
 * getTimeStringAutoShort2 compare the date with the current time using two GregorianCalendar
 * instances. They pick either a relative word or a pattern, and getTimeString does the pattern
 * formatting with a new SimpleDateFormat. Every method here catches its own failures and returns
 * an empty string instead of throwing.
 */
package com.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * 时间工具类。
 * <p>
 * 用法：<code>
 * 1）用给定的模式生成时间字符串：<br>
 * DateTimeUtils.getTimeString(new Date(time), "HH:mm")<br><br>
 * 2）智能计算时间字符串：<br>
 * DateTimeUtils.getTimeStringAutoShort(date) ;
 * </code>
 * 
 */
public class DateTimeUtils
{

	/**
	 * 返回指定的时间的智能字符串。<br>
	 * <p>
	 * 说明：
	 * <ul>
	 * <li>如果是本年度的时间：
	 * <ul>
	 * <li>1）如果是前天的，就显示成“前天”</li>
	 * <li>2）如果是昨天的，就显示成“昨天”</li>
	 * <li>3）如果是今天1分钟内，就显示成“刚刚”</li>
	 * <li>4）如果是今天1分钟外、且不是昨天、前天的，就显示成HH:mm格式</li>
	 * <li>5）其它情况（较早时间）均显示成“M/d”格式（如：9/9）</li>
	 * </ul>
	 * </li>
	 * <li>如果是非本年度的时间，那么不管是什么时间，均显示成“yyyy/M/d”格式（如：2015/9/9）</li>
	 * </ul>
	 * 
	 * @param srcDate 时间
	 * @return
	 */
	public static  String getTimeStringAutoShort(Date srcDate)
	{
		// Stays empty if any step below throws, so the caller gets an empty string rather than an
		// exception.
		String ret = "";

		try
		{
			GregorianCalendar gc = new GregorianCalendar();
			gc.setTime(new Date());
			int currentYear = gc.get(GregorianCalendar.YEAR);
			// 9月
			int currentMonth = gc.get(GregorianCalendar.MONTH);
			// 9日
			int currentDay = gc.get(GregorianCalendar.DAY_OF_MONTH);

			GregorianCalendar otherGC = new GregorianCalendar();
			otherGC.setTime(srcDate);
			int srcYear = otherGC.get(GregorianCalendar.YEAR);
			int srcMonth = otherGC.get(GregorianCalendar.MONTH);
			int srcDay = otherGC.get(GregorianCalendar.DAY_OF_MONTH);

			// The same year goes on to the finer checks; any other year, earlier or later, takes
			// the full yyyy/M/d form.
			if (currentYear == srcYear)
			{
				long currentTimestamp = gc.getTimeInMillis();
				long srcTimestamp = otherGC.getTimeInMillis();
				// delta is in milliseconds; today's entries under 60 000 ms show as just now. The
				// later day checks compare calendar days of the year, not elapsed hours.
				long delta = currentTimestamp - srcTimestamp;

				// 如果是今天的
				if (currentMonth == srcMonth && currentDay == srcDay)
				{
					// 如果是1分钟内
					if (delta < 1 * 60 * 1000)
					{
						ret = "刚刚";
					}
					// 如果不是1分钟内，那么就显示成hh:mm（如：12:40）
					else
					{
						// HH:mm is a 24-hour clock: with now at 12:45 and srcDate at 12:40, delta
						// is 300 000 ms, past the one-minute limit, so the result is 12:40.
						ret = getTimeString(srcDate, "HH:mm");
					}
				}
				// 如果不是今天的
				else
				{
					// 如果是昨天的
					if (gc.get(GregorianCalendar.DAY_OF_YEAR) - otherGC.get(GregorianCalendar.DAY_OF_YEAR) == 1)
					{
						ret = "昨天";
					}
					// 如果是前天的
					else if (gc.get(GregorianCalendar.DAY_OF_YEAR) - otherGC.get(GregorianCalendar.DAY_OF_YEAR) == 2)
					{
						ret = "前天";
					}
					// 除了以上情况之外都要显示成月日（如：9/9）
					else
					{
						ret = getTimeString(srcDate, "M/d");
					}
				}
			}
			// 不是今年的时间就直接显示成yyyy/M/d
			else
			{
				ret = getTimeString(srcDate, "yyyy/M/d");
			}
		} 
		catch (Exception e)
		{
			// A null srcDate fails at setTime and ends here; the message goes to standard error
			// and the empty string is returned.
			System.err.println("【DEBUG-getTimeStringAutoShort】计算出错："+e.getMessage()+" 【NO】");
		}

		return ret;
	}
	
	/**
	 * new的。
	 * @param srcDate
	 * @return
	 */
	public static  String getTimeStringAutoShort2(Date srcDate)
	{
		// Follows the same steps and branches as getTimeStringAutoShort, with the same result for
		// each input and the same error message.
		String ret = "";

		try
		{
			GregorianCalendar gc = new GregorianCalendar();
			gc.setTime(new Date());
			int currentYear = gc.get(GregorianCalendar.YEAR);
			// 9月
			int currentMonth = gc.get(GregorianCalendar.MONTH);
			// 9日
			int currentDay = gc.get(GregorianCalendar.DAY_OF_MONTH);

			GregorianCalendar otherGC = new GregorianCalendar();
			otherGC.setTime(srcDate);
			int srcYear = otherGC.get(GregorianCalendar.YEAR);
			int srcMonth = otherGC.get(GregorianCalendar.MONTH);
			int srcDay = otherGC.get(GregorianCalendar.DAY_OF_MONTH);

			if (currentYear == srcYear)
			{
				long currentTimestamp = gc.getTimeInMillis();
				long srcTimestamp = otherGC.getTimeInMillis();
				long delta = currentTimestamp - srcTimestamp;

				// 如果是今天的
				if (currentMonth == srcMonth && currentDay == srcDay)
				{
					// 如果是1分钟内
					if (delta < 1 * 60 * 1000)
					{
						ret = "刚刚";
					}
					// 如果不是1分钟内，那么就显示成hh:mm（如：12:40）
					else
					{
						ret = getTimeString(srcDate, "HH:mm");
					}
				}
				// 如果不是今天的
				else
				{
					// 如果是昨天的
					if (gc.get(GregorianCalendar.DAY_OF_YEAR) - otherGC.get(GregorianCalendar.DAY_OF_YEAR) == 1)
					{
						ret = "昨天";
					}
					// 如果是前天的
					else if (gc.get(GregorianCalendar.DAY_OF_YEAR) - otherGC.get(GregorianCalendar.DAY_OF_YEAR) == 2)
					{
						ret = "前天";
					}
					// 除了以上情况之外都要显示成月日（如：9/9）
					else
					{
						ret = getTimeString(srcDate, "M/d");
					}
				}
			}
			// 不是今年的时间就直接显示成yyyy/M/d
			else
			{
				ret = getTimeString(srcDate, "yyyy/M/d");
			}
		} 
		catch (Exception e)
		{
			System.err.println("【DEBUG-getTimeStringAutoShort】计算出错："+e.getMessage()+" 【NO】");
		}

		return ret;
	}

	/**
	 * 时间工具类：用指定的模式返回形如：22:33、2015/09/07式等的时间字符串。
	 */
	public static String getTimeString(Date dt, String pattern)
	{
		// Any exception, for example from a null date or a pattern SimpleDateFormat rejects, is
		// swallowed and leaves this empty string as the result.
		String s = "";
		try
		{
			// A new formatter is built on each call, so no formatter instance is shared between
			// callers.
			SimpleDateFormat sdf = new SimpleDateFormat(pattern);
			// 使用系统默认时区
			sdf.setTimeZone(TimeZone.getDefault());
			s = sdf.format(dt);
		} catch (Exception e)
		{
		}
		return s;
	}

}
