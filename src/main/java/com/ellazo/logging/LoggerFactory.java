/*
 * Keeps one Logger per name and the list of LogWriter instances built from the current
 * LoggerConfig. configure swaps in new writers and recomputes the level of every logger already
 * handed out, so earlier loggers follow later settings. Before any configure, new loggers log at
 * ALL to an empty writer list.
 */
package com.ellazo.logging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds the loggers and the writers made from the configuration. Without configuration there
 * is no writer, so messages go nowhere.
 */
public class LoggerFactory {

	private static LoggerFactory instance = new LoggerFactory();

	public LoggerConfig config;
	public List writers = new ArrayList();
	public HashMap loggers = new HashMap();

	public static LoggerFactory getInstance() {
		return instance;
	}

	public synchronized void configure(LoggerConfig config) {
		// The old writers are closed and the list is replaced before new writers are built, so no
		// old writer keeps receiving messages.
		for (int i = 0; i < writers.size(); i++) {
			((LogWriter) writers.get(i)).close();
		}
		writers = new ArrayList();
		this.config = config;
		Map map = config.getLoggers();
		if (map != null) {
			for (Iterator it = map.values().iterator(); it.hasNext();) {
				Map props = (Map) it.next();
				try {
					// Each writer class is named by its "classname" attribute and needs an
					// accessible no-argument constructor. The writer gets its "id" and the whole
					// attribute map.
					LogWriter w = (LogWriter) Class.forName((String) props.get("classname")).newInstance();
					w.init((String) props.get("id"), props);
					writers.add(w);
				} catch (Exception e) {
					// A writer that fails to load or initialise is skipped after its error is
					// printed; the remaining writers are still set up.
					e.printStackTrace();
				}
			}
		}
		for (Iterator it = loggers.values().iterator(); it.hasNext();) {
			Logger l = (Logger) it.next();
			// The level comes from the longest category that prefixes the name, else the default.
			// With categories com and com.ellazo, com.ellazo.crypto takes the com.ellazo level.
			l.level = Logger.toLevel(config.getLevel(l.getName()));
		}
	}

	public List getWriters() {
		return writers;
	}

	public Logger getLogger(Class clazz) {
		return getLogger(clazz.getName());
	}

	public synchronized Logger getLogger(String name) {
		Logger l = (Logger) loggers.get(name);
		if (l == null) {
			// Loggers are cached by name, so repeated calls return the same instance.
			l = new Logger(this, name, config == null ? Logger.ALL : Logger.toLevel(config.getLevel(name)));
			loggers.put(name, l);
		}
		return l;
	}
}
