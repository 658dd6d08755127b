package com.ellazo.logging;

import java.util.Map;

/**
 * Destination of log messages. Subclasses open their output in innerInit from the logger's
 * attributes and write already filtered messages in innerWrite.
 */
public abstract class LogWriter {

	public String id;

	public void init(String id, Map props) {
		this.id = id;
		innerInit(props);
	}

	public void write(int level, String message) {
		innerWrite(level, message);
	}

	public void flush() {
		innerFlush();
	}

	public void close() {
		innerClose();
	}

	public abstract void innerInit(Map props);

	public abstract void innerWrite(int level, String message);

	public abstract void innerFlush();

	public abstract void innerClose();
}
