package com.sg.welleza.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text in the form yyyy-MM-dd HH:mm:ss.
 */
public class TimeUtil {

	public static String getTime(Date date) {
		return date == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).format(date);
	}
}
