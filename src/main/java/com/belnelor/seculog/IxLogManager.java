/*
 * Builds a device log from a DeviceInfoCollector, with one entry per chosen IxLogCommnad value,
 * either as "NAME=value" text joined by "&&" or as a map keyed by constant name. Each builder
 * collects the fields in order, then passes the buffer or map to appendCommonFields or
 * putCommonFields. These add a timestamp, a time value, the SDK version, the package name, the app
 * version and a hash of that same timestamp. Selecting fields by index skips any ordinal at or
 * above the constant count.
 */
package com.belnelor.seculog;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.StringTokenizer;

public class IxLogManager {

	public IxLogManager(Context context) {
		this.context = context;
		infoProvider = DeviceInfoCollector.getInstance(context);
	}

	/**
	 * Left-justifies s in a field of n characters, so padRight("ab", 5) gives "ab" followed by
	 * three spaces; a string that is already n characters or longer comes back unchanged, never
	 * cut.
	 */
	public static String padRight(String s, int n) {
		return String.format("%1$-" + n + "s", s);
	}

	public String getEveryLogByString() {
		long curTime = System.currentTimeMillis();
		StringBuilder sb = new StringBuilder();
		String strLog;

		for (int i = 0; i < IxLogCommnad.values().length; i++) {
			// For the two operator-name fields a "NULL" result, ignoring case, is replaced by the
			// 20-space placeholder; every other field is written as collected.
			if (IxLogCommnad.NET_OP_CODE_NAME.ordinal() == i ||
					IxLogCommnad.SIM_OP_CODE_NAME.ordinal() == i) {
				String netOpCode = infoProvider.collectInfo(IxLogCommnad.values()[i]);

				if ("NULL".equalsIgnoreCase(netOpCode)) {
					strLog = spacePlaceholder();
				} else {
					strLog = infoProvider.collectInfo(IxLogCommnad.values()[i]);
				}
			} else {
				strLog = infoProvider.collectInfo(IxLogCommnad.values()[i]);
			}

			sb.append(IxLogCommnad.values()[i].name()).append("=").append(strLog);
			sb.append(separator);
		}

		return appendCommonFields(sb, curTime);
	}

	public LinkedHashMap<String, String> getEveryLogWithPadding() {
		long curTime = System.currentTimeMillis();

		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		for (int i = 0; i < IxLogCommnad.values().length; i++) {
			String key = IxLogCommnad.values()[i].toString();
			String value = infoProvider.collectInfo(IxLogCommnad.values()[i]);
			int maxLength = IxLogCommnad.values()[i].getMaxLength();
			int padLength = maxLength - value.length();

			// Empty or "NULL" values become maxLength spaces. Otherwise a shorter value is padded,
			// so OS_VERSION "13" becomes "13" plus eight spaces, and a longer value keeps its full
			// length.
			if (TextUtils.isEmpty(value) || "NULL".equalsIgnoreCase(value)) {
				value = "";
				padLength = maxLength;
			}

			if (padLength > 0) {
				value = padRight(value, maxLength);
			}

			map.put(key, value);
		}

		// Common fields get fixed widths too; 19 matches the length of a "yyyy-MM-dd HH:mm:ss"
		// stamp, and the LinkedHashMap keeps enum order followed by these six keys.
		String stamp = timestamp();
		map.put("LOG_STAMP", padRight(stamp, 19));
		map.put("ELAPSED_TIME", padRight(String.valueOf(curTime), 19));
		map.put("SDK_VERSION", padRight(SDK_VERSION, 9));
		map.put("PACKAGE_NAME", padRight(this.context.getPackageName(), 20));
		map.put("APP_VERSION", padRight(infoProvider.getAppVersionName(), 6));
		map.put("HASH", padRight(infoProvider.computeHash(stamp), 64));

		return map;
	}

	public HashMap<String, String> getEveryLogByMap() {
		long curTime = System.currentTimeMillis();

		HashMap<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < IxLogCommnad.values().length; i++) {
			map.put(IxLogCommnad.values()[i].toString(),
					infoProvider.collectInfo(IxLogCommnad.values()[i]));
		}

		return putCommonFields(map, curTime);
	}

	public HashMap<String, String> getLogsByMap(ArrayList<Integer> fetchNumbers) {
		long curTime = System.currentTimeMillis();

		HashMap<String, String> map = new HashMap<String, String>();
		// Ordinals at or above the constant count are skipped. A repeated ordinal only overwrites
		// its own key, while the string builders append it again.
		for (int i = 0; i < fetchNumbers.size(); i++) {
			final int ordinal = fetchNumbers.get(i);
			if (ordinal < IxLogCommnad.values().length) {
				map.put(IxLogCommnad.values()[ordinal].toString(),
						infoProvider.collectInfo(IxLogCommnad.values()[ordinal]));
			}
		}

		return putCommonFields(map, curTime);
	}

	public String getLogsByString(ArrayList<Integer> fetchNumbers) {
		long curTime = System.currentTimeMillis();
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < fetchNumbers.size(); i++) {
			final int ordinal = fetchNumbers.get(i);
			if (ordinal < IxLogCommnad.values().length) {
				appendLogEntry(sb, ordinal);
			}
		}

		return appendCommonFields(sb, curTime);
	}

	public final String buildAllLog() {
		long curTime = System.currentTimeMillis();
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < IxLogCommnad.values().length; i++) {
			appendLogEntry(sb, i);
		}

		// Here ELAPSED_TIME carries the milliseconds spent collecting, whereas the getEvery and
		// getLogs methods pass the start time itself.
		return appendCommonFields(sb, System.currentTimeMillis() - curTime);
	}

	public final String buildLogFromTokens(String tokens, String delimiters) {
		long curTime = System.currentTimeMillis();
		StringBuilder sb = new StringBuilder();
		StringTokenizer tokenizer = new StringTokenizer(tokens, delimiters);
		// The token count is taken once up front, and each token must parse as an integer or
		// Integer.parseInt throws. For example, "0,3,40" with "," yields OS_MOBILE and OS_VERSION
		// and drops 40.
		int fetchCnt = tokenizer.countTokens();
		int ordinal;

		for (int i = 0; i < fetchCnt; i++) {
			ordinal = Integer.parseInt(tokenizer.nextToken());
			if (ordinal < IxLogCommnad.values().length) {
				appendLogEntry(sb, ordinal);
			}
		}

		return appendCommonFields(sb, System.currentTimeMillis() - curTime);
	}

	public final String buildLogFromIndexes(ArrayList<Integer> indexes) {
		long curTime = System.currentTimeMillis();
		StringBuilder sb = new StringBuilder();
		int fetchCnt = indexes.size();

		for (int i = 0; i < fetchCnt; i++) {
			final int ordinal = indexes.get(i);
			if (ordinal < IxLogCommnad.values().length) {
				appendLogEntry(sb, ordinal);
			}
		}

		return appendCommonFields(sb, System.currentTimeMillis() - curTime);
	}


	public void setSearchApp(String packageName) {
		if (infoProvider == null) {
			return;
		}
		infoProvider.setTargetPackage(packageName);
	}

	public void enableNatIp(boolean onOff) {
		if (infoProvider == null) {
			return;
		}
		infoProvider.setFetchEnabled(onOff);
	}

	/**
	 * Writes one "NAME=value" entry followed by the separator, so the common fields can follow
	 * with no extra delimiter.
	 */
	private void appendLogEntry(StringBuilder sb, int ordinal) {
		sb.append(IxLogCommnad.values()[ordinal].name());
		sb.append("=");
		sb.append(infoProvider.collectInfo(IxLogCommnad.values()[ordinal]));
		sb.append(separator);
	}

	private String appendCommonFields(StringBuilder sb, long curTime) {
		// The stamp is formatted once and reused for LOG_STAMP and HASH, so the hash always
		// matches the stamp in the same log; HASH comes last, with no trailing separator.
		String stamp = timestamp();
		sb.append("LOG_STAMP=".concat(stamp));
		sb.append(separator);
		sb.append("ELAPSED_TIME=".concat(String.valueOf(curTime)));
		sb.append(separator);
		sb.append("SDK_VERSION=").append(SDK_VERSION);
		sb.append(separator);
		sb.append("PACKAGE_NAME=" + this.context.getPackageName());
		sb.append(separator);
		sb.append("APP_VERSION=" + infoProvider.getAppVersionName());
		sb.append(separator);
		sb.append("HASH=" + infoProvider.computeHash(stamp));

		return sb.toString();
	}

	private HashMap<String, String> putCommonFields(
			HashMap<String, String> map, long curTime) {

		String stamp = timestamp();
		map.put("LOG_STAMP", stamp);
		map.put("ELAPSED_TIME", String.valueOf(curTime));
		map.put("SDK_VERSION", SDK_VERSION);
		map.put("PACKAGE_NAME", this.context.getPackageName());
		map.put("APP_VERSION", infoProvider.getAppVersionName());
		map.put("HASH", infoProvider.computeHash(stamp));

		return map;
	}

	private synchronized String timestamp() {
		// A fresh formatter is built on each call, so no formatter state is shared between calls;
		// Locale.US keeps the digits ASCII.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		Calendar calendar = Calendar.getInstance();
		return formatter.format(calendar.getTime());
	}

	/**
	 * Returns 20 spaces, the same as maxWidth and the width IxLogCommnad gives the operator-name
	 * fields.
	 */
	public static String spacePlaceholder() {
		String space = "";
		// same width as maxWidth
		for (int i = 0; i < 20; i++) {
			space = space + " ";
		}

		return space;
	}

	private final String SDK_VERSION = "1.0.1701";

	public final String separator = "&&";
	public final int maxWidth = 20;
	public Context context;
	public DeviceInfoCollector infoProvider;
}
