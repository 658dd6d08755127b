/*
 * Filters messages by a numeric level and forwards the ones that pass to the writers of the
 * factory that created it. The factory sets the level when the logger is created and resets it on
 * every configure, from the category settings. A missing or unrecognised level name maps to ALL.
 * Each call reads the factory's current writer list, so writers built by a reconfiguration are
 * used at once.
 */
package com.ellazo.logging;

import java.util.List;

/**
 * Logs to every writer of the factory the messages at or above its level
 * (1 TRACE, 2 DEBUG, 3 INFO, 4 WARN, 5 ERROR, 6 FATAL; 0 all, 7 off).
 */
public class Logger {

	public static final int ALL = 0;
	public static final int TRACE = 1;
	public static final int DEBUG = 2;
	public static final int INFO = 3;
	public static final int WARN = 4;
	public static final int ERROR = 5;
	public static final int FATAL = 6;
	public static final int OFF = 7;

	public String name;
	public int level;
	public LoggerFactory factory;

	public Logger(LoggerFactory factory, String name, int level) {
		this.factory = factory;
		this.name = name;
		this.level = level;
	}

	/**
	 * Matching ignores case and surrounding spaces: " Warn " gives WARN (4). "none" also gives
	 * OFF, and null or any other word gives ALL (0), which enables everything.
	 */
	public static int toLevel(String level) {
		if (level == null) return ALL;
		String l = level.trim().toLowerCase();
		if (l.equals("trace")) return TRACE;
		if (l.equals("debug")) return DEBUG;
		if (l.equals("info")) return INFO;
		if (l.equals("warn")) return WARN;
		if (l.equals("error")) return ERROR;
		if (l.equals("fatal")) return FATAL;
		if (l.equals("off") || l.equals("none")) return OFF;
		return ALL;
	}

	public String getName() { return name; }

	/**
	 * A message passes when its level is at least the logger's. With level WARN (4), info (3) is
	 * dropped and error (5) is written; level OFF (7) drops everything.
	 */
	public boolean isEnabled(int type) {
		return type >= level && level != OFF;
	}

	public boolean isTraceEnabled() { return isEnabled(TRACE); }
	public boolean isDebugEnabled() { return isEnabled(DEBUG); }
	public boolean isInfoEnabled() { return isEnabled(INFO); }
	public boolean isWarnEnabled() { return isEnabled(WARN); }
	public boolean isErrorEnabled() { return isEnabled(ERROR); }

	public void log(int type, Object message, Throwable t) {
		if (!isEnabled(type)) return;
		// String.valueOf turns a null message into the text "null" instead of failing.
		String text = String.valueOf(message);
		// The stack trace of t is appended after a newline, so writers receive one text holding
		// both.
		if (t != null) {
			java.io.StringWriter sw = new java.io.StringWriter();
			t.printStackTrace(new java.io.PrintWriter(sw));
			text = text + "\n" + sw;
		}
		// Every writer in the factory's list gets the same level and text, in list order.
		List writers = factory.getWriters();
		for (int i = 0; i < writers.size(); i++) {
			((LogWriter) writers.get(i)).write(type, text);
		}
	}

	public void trace(Object message) { log(TRACE, message, null); }
	public void debug(Object message) { log(DEBUG, message, null); }
	public void debug(Object message, Throwable t) { log(DEBUG, message, t); }
	public void info(Object message) { log(INFO, message, null); }
	public void info(Object message, Throwable t) { log(INFO, message, t); }
	public void warn(Object message) { log(WARN, message, null); }
	public void warn(Object message, Throwable t) { log(WARN, message, t); }
	public void error(Object message) { log(ERROR, message, null); }
	public void error(Object message, Throwable t) { log(ERROR, message, t); }
	public void fatal(Object message) { log(FATAL, message, null); }
	public void fatal(Object message, Throwable t) { log(FATAL, message, t); }
}
