package com.soltato.jcaos.util;

/**
 * Collects the trace of the last validation, one line per append.
 */
public class LogUtil {

	public static final String[] KEY_USAGE_NAMES = { "digitalSignature", "nonRepudiation", "keyEncipherment",
			"dataEncipherment", "keyAgreement", "keyCertSign", "cRLSign", "encipherOnly", "decipherOnly" };

	public static StringBuffer log = new StringBuffer();

	public static synchronized void append(String line) {
		log.append(line).append('\n');
	}

	public static synchronized void append(String title, byte[] data) {
		append(title + (data == null ? "null" : org.bouncycastle.util.encoders.Hex.toHexString(data)));
	}

	public static synchronized void appendKeyUsage(String title, boolean[] keyUsage) {
		StringBuilder sb = new StringBuilder(title);
		if (keyUsage != null) {
			for (int i = 0; i < keyUsage.length && i < KEY_USAGE_NAMES.length; i++) {
				if (keyUsage[i]) sb.append(KEY_USAGE_NAMES[i]).append(' ');
			}
		}
		append(sb.toString());
	}

	public static synchronized String getLog() {
		return log.toString();
	}

	public static synchronized void clear() {
		log.setLength(0);
	}
}
