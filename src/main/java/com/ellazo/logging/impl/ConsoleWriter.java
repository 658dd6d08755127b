/*
 * Writes formatted log lines to standard output through a PrintWriter created in innerInit, which
 * must run before innerWrite, innerFlush or innerClose.
 */
package com.ellazo.logging.impl;

import com.ellazo.logging.LogWriter;
import com.ellazo.logging.util.FormatUtils;

import java.io.PrintWriter;
import java.util.Map;

public class ConsoleWriter extends LogWriter {
	
	private String DEFAULT_MESSAGE_FORMAT = "[%p][%d{HH:mm:ss}][%t] %m %n";
	
	public boolean autoFlush = true;
	public FormatUtils formater = null;
	public PrintWriter writer = null;

	public ConsoleWriter() {
		
	}
	
	public void innerInit(Map props) {
		try {
			// Only an explicit value changes autoFlush; when the key is absent it stays true.
			if ((String)props.get("autoflush") != null) {
				autoFlush = new Boolean((String)props.get("autoflush")).booleanValue();
			}
			
			String messageFormat = (String)props.get("MessageFormat");
			if (messageFormat == null) messageFormat = DEFAULT_MESSAGE_FORMAT;
			formater = new FormatUtils(messageFormat);

			writer = new PrintWriter(System.out, autoFlush);
		} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalArgumentException(e.getMessage());
		}
	}
	
	/**
	 * Synchronized so that lines from concurrent threads do not interleave; the flush makes each
	 * line visible even when autoFlush is false.
	 */
	public synchronized void innerWrite(int level, String message) {
		formater.write(writer, level, message);
		writer.flush();
	}
	
	public void innerFlush() {
		writer.flush();
	}
	
	/**
	 * Closing the PrintWriter also closes System.out for the whole process.
	 */
	public void innerClose() {
		writer.close();
	}
	
}
