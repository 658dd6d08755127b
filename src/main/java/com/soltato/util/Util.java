package com.soltato.util;

import java.util.ArrayList;

public class Util {

	public static boolean isEqual(byte[] a, byte[] b) {
		return java.util.Arrays.equals(a, b);
	}

	/**
	 * Compares the first len bytes.
	 */
	public static boolean isEqual(byte[] a, byte[] b, int len) {
		if (a == null || b == null || a.length < len || b.length < len) return false;
		for (int i = 0; i < len; i++) {
			if (a[i] != b[i]) return false;
		}
		return true;
	}

	public static String[] splitString(String s, char separator) {
		ArrayList parts = new ArrayList();
		int start = 0;
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) == separator) {
				parts.add(s.substring(start, i));
				start = i + 1;
			}
		}
		parts.add(s.substring(start));
		return (String[]) parts.toArray(new String[parts.size()]);
	}

	public static void dumpByteArray(String title, byte[] data) {
		StringBuilder sb = new StringBuilder(title).append(" [").append(data == null ? 0 : data.length).append("]");
		if (data != null) {
			for (int i = 0; i < data.length; i++) {
				if (i % 16 == 0) sb.append('\n');
				sb.append(String.format("%02X ", data[i] & 0xff));
			}
		}
		System.out.println(sb);
	}
}
