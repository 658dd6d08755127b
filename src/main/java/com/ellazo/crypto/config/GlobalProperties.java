package com.ellazo.crypto.config;

import java.util.Properties;

/**
 * Values shared by the configuration: a configuration value may refer to one as ${name}.
 * Names not set here are looked up in the system properties; unknown names stay as written.
 */
public class GlobalProperties {

	private static GlobalProperties instance = new GlobalProperties();

	public Properties properties = new Properties();

	public static GlobalProperties getInstance() {
		return instance;
	}

	public void setProperty(String name, String value) {
		properties.setProperty(name, value);
	}

	public String getGlobalValue(String value) {
		if (value == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		int pos = 0;
		while (true) {
			int start = value.indexOf("${", pos);
			int end = start < 0 ? -1 : value.indexOf('}', start + 2);
			if (start < 0 || end < 0) {
				sb.append(value.substring(pos));
				break;
			}
			sb.append(value, pos, start);
			String name = value.substring(start + 2, end);
			String v = properties.getProperty(name, System.getProperty(name));
			sb.append(v != null ? v : value.substring(start, end + 1));
			pos = end + 1;
		}
		return sb.toString();
	}
}
