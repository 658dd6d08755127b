/*
 * Hex and byte conversions, null and blank string checks, and current-date strings formatted in
 * the default time zone.
 */
package com.mideren.zalbenix30.support;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ZalbeNixStringUtil {

	public static byte[] HexToByteArray(String num) throws Exception {
		byte[] num_bin;
		int tmp;
		int c = 0;

		if (num == null || num.length() == 0)
			return null;

		if ((num.length() % 2) != 0)
			return null;

		num_bin = new byte[num.length() / 2];

		for (int i = 0; i < num_bin.length; i++) {
			try {
				tmp = Integer.parseInt(num.substring(c, c += 2), 16);
				num_bin[i] = (byte) tmp;
			} catch (Exception e) {
				// Unlike RSAUtil.hexToByteArray, a non-hex pair rethrows the NumberFormatException
				// to the caller.
				throw e;
			}
		}
		return num_bin;
	}

	public static String byteArrayToHexLowerCase(byte[] b) {
		if (b == null || b.length == 0) {
			return null;
		}

		StringBuffer temp = new StringBuffer(b.length * 2);
		for (int i = 0; i < b.length; i++) {
			String s = "0" + Integer.toHexString(b[i] & 0xff);
			temp.append(s.substring(s.length() - 2));
		}

		return temp.toString();
	}

	public static String byteToString(byte[] byteData) {
		// Decodes with the platform default charset.
		return new String(byteData, 0, byteData.length);
	}

	public static boolean isNullString(String source) {
		if (source == null || source.trim().length() == 0)
			return true;
		else
			return false;
	}

	public static String ZalbeNixMessageToString(byte[] source, int skipLen) {
		// Drops the first skipLen bytes and decodes the rest with the default charset; a skipLen
		// above source.length throws NegativeArraySizeException.
		byte[] msg = new byte[source.length - skipLen];
		System.arraycopy(source, skipLen, msg, 0, source.length - skipLen);

		return new String(msg);
	}

	public static String GetCurDateTime() {
		Date today = new Date();
		SimpleDateFormat sdfNow = new SimpleDateFormat("yyyyMMddHHmmss",
				Locale.KOREA);

		return sdfNow.format(today);
	}

	public static String GetCurDate() {
		Date today = new Date();
		SimpleDateFormat sdfNow = new SimpleDateFormat("yyyyMMdd",
				Locale.KOREA);

		return sdfNow.format(today);
	}

	public static String GetCurTime() {
		Date today = new Date();
		SimpleDateFormat sdfNow = new SimpleDateFormat("HHmmss",
				Locale.KOREA);

		return sdfNow.format(today);
	}

	public static String GetCurDateTimeYYYYMM() {
		Date today = new Date();
		SimpleDateFormat sdfNow = new SimpleDateFormat("yyyyMM",
				Locale.KOREA);

		return sdfNow.format(today);
	}

	/**
	 * Counts negative bytes, which belong to non-ASCII characters in a double-byte encoding, from
	 * pos to pos+len-1. An odd count means the last character is cut in half, so the window's last
	 * byte becomes a space. Example: a window with three negative bytes ends with 0x20.
	 */
	public static void HangulTrim(byte[] source, int pos, int len) {
		int cnt = 0;
		for (int i = pos; i < len + pos; i++) {
			if (source[i] < 0)
				cnt++;
		}

		if (cnt % 2 != 0)
			source[pos + len - 1] = 0x20;
	}

	public static String GetCurDate_Jungsan(){

		Calendar cal = Calendar.getInstance();
		Format format = new SimpleDateFormat ( "yyyyMMdd");

		// Gives yesterday's date, so a run on the 1st gives the last day of the previous month. It
		// uses the default locale, unlike the methods above.
		cal.add(Calendar.DATE, -1);
		return format.format(cal.getTime());
	}

	public static boolean isNull(String str)
	{
		if(str==null)
		{
			return true;
		}

		if(str.length() == 0)
		{
			return true;
		}

		return false;
	}

	/**
	 * Unlike isNull, whitespace-only text counts as empty, the same result as isNullString.
	 */
	public static boolean isNullTrim(String str)
	{
		if(str==null)
		{
			return true;
		}

		if(str.trim().length() == 0)
		{
			return true;
		}

		return false;
	}



}
