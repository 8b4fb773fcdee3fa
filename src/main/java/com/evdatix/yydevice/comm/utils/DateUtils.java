/*
 * Static date helpers built on SimpleDateFormat: parsing with a pattern, reformatting a date
 * string through one pattern, and counting whole days between two dates.
 */
package com.evdatix.yydevice.comm.utils;

import com.zsxf.framework.util.EmptyUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具类
 * @Class DateUtils
 */
public class DateUtils {

	public static Date parseDate(String date, String pattern) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		try {
			// A parse failure is rethrown as an unchecked RuntimeException, so callers don't need
			// to catch ParseException.
			return sdf.parse(date);
		} catch (ParseException e) {
			throw new RuntimeException("日期转化错误");
		}
	}

	public static String dateToString(String date) {
		return dateToString(date, "yyyy-MM-dd");
	}

	public static String dateToString(String date, String pattern) {
		String formatDate = "";
		SimpleDateFormat sdf = null;
		try {
			if (EmptyUtils.isNotEmpty(date)) {
				if (EmptyUtils.isEmpty(pattern)) {
					pattern = "yyyy-MM-dd";
				}
				sdf = new SimpleDateFormat(pattern);
				// The string is parsed and then formatted with the same pattern, which normalizes
				// it. Empty input or unparsable text returns "".
				formatDate = sdf.format(sdf.parse(date));
			}
		} catch (ParseException e) {}
		return formatDate;
	}

	/**
	 * 
	 * 获取两个日期相差的天数
	 * 
	 * @Title: differentDays
	 */
	public static long differentDays(Date date1, Date date2) {
		long ret = 0;
		try {
			// Integer division cuts each instant down to whole UTC days since the epoch before
			// subtracting. Two times on the same UTC day give 0, and the result is positive when
			// date2 is later. A null date ends up returning 0 through the catch.
			long day2 = date2.getTime() / 1000 / 3600 / 24;
			long day1 = date1.getTime() / 1000 / 3600 / 24;
			ret = day2 - day1;
		} catch (Exception e) {
		}
		return ret;
	}

}
