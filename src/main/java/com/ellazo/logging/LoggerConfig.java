package com.ellazo.logging;

import java.util.Map;

/**
 * Logger settings: the writers by id (each a map of attributes with "classname"), the level of
 * each category and the default level.
 */
public class LoggerConfig {

	public Map loggers;
	public Map levels;
	public String defaultLevel;

	public LoggerConfig(Map loggers, Map levels, String defaultLevel) {
		this.loggers = loggers;
		this.levels = levels;
		this.defaultLevel = defaultLevel;
	}

	public Map getLoggers() { return loggers; }

	public Map getLevels() { return levels; }

	public String getDefaultLevel() { return defaultLevel; }

	/**
	 * The level of the longest category that is a prefix of the name, else the default level.
	 */
	public String getLevel(String name) {
		String found = null;
		int foundLen = -1;
		if (levels != null) {
			for (Object key : levels.keySet()) {
				String cat = (String) key;
				if ((name.equals(cat) || name.startsWith(cat + ".")) && cat.length() > foundLen) {
					found = (String) levels.get(key);
					foundLen = cat.length();
				}
			}
		}
		return found != null ? found : defaultLevel;
	}
}
