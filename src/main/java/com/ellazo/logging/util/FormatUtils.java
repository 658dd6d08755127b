/*
 * Turns a pattern string into an ordered list of pieces once, then builds each log line by running
 * those pieces in order. The constructor asks FormatFactory for a piece for each %x item and
 * gathers the text between items into literal pieces. format dispatches each piece by its
 * interface and gives it the level, the caller's frame, the sequence or the message.
 */
package com.ellazo.logging.util;

import com.ellazo.logging.format.FormatFactory;
import com.ellazo.logging.format.Formater;
import com.ellazo.logging.format.InstanceFormater;
import com.ellazo.logging.format.ParameterFormater;
import com.ellazo.logging.format.StringFormater;
import com.ellazo.logging.format.TypeFormater;

import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * Splits a message pattern such as "[%p][%d{HH:mm:ss}][%t] %m %n" into formatters and writes
 * messages with them. Text outside the %x items is copied as is; "{...}" after an item is its
 * argument.
 */
public class FormatUtils {

	/**
	 * Pieces in pattern order; format walks them and joins their output.
	 */
	public ArrayList formaters = new ArrayList();
	/**
	 * Set when any piece needs the caller, so format only captures a stack trace when some piece
	 * uses it.
	 */
	public boolean needsCaller = false;

	public FormatUtils(String pattern) {
		FormatFactory factory = new FormatFactory();
		StringBuilder text = new StringBuilder();
		int i = 0;
		int n = pattern.length();
		while (i < n) {
			char c = pattern.charAt(i);
			// A '%' that is the last character has no item letter and is kept as plain text.
			if (c == '%' && i + 1 < n) {
				char type = pattern.charAt(i + 1);
				i += 2;
				String arg = null;
				if (i < n && pattern.charAt(i) == '{') {
					int end = pattern.indexOf('}', i);
					// Without a closing '}' the argument stays null and the '{' is read as
					// ordinary text. For "%d{HH:mm:ss}" the argument is HH:mm:ss and parsing
					// resumes after the '}'.
					if (end > 0) {
						arg = pattern.substring(i + 1, end);
						i = end + 1;
					}
				}
				Formater f = factory.getFormater(type, arg);
				// An item letter the factory does not know is kept literally as '%' plus the
				// letter; any {...} argument after it is dropped.
				if (f == null) {
					text.append('%').append(type);
					continue;
				}
				// Pending literal text is flushed before the item so the pieces keep pattern
				// order: "[%p]" yields a literal "[", the %p piece, then a trailing "]".
				if (text.length() > 0) {
					formaters.add(factory.getStringFormater(text.toString()));
					text.setLength(0);
				}
				if (f instanceof InstanceFormater) needsCaller = true;
				formaters.add(f);
			} else {
				text.append(c);
				i++;
			}
		}
		if (text.length() > 0) {
			formaters.add(factory.getStringFormater(text.toString()));
		}
	}

	public void write(PrintWriter writer, int level, String message) {
		writer.print(format(null, level, message));
	}

	public void write(PrintWriter writer, String sequence, int level, String message) {
		writer.print(format(sequence, level, message));
	}

	public String format(String sequence, int level, String message) {
		// The Throwable is created here, so its stack starts inside the logging package;
		// StackTraceEntry skips those frames to reach the caller.
		StackTraceEntry caller = needsCaller ? new StackTraceEntry(new Throwable()) : null;
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < formaters.size(); i++) {
			Object f = formaters.get(i);
			// The branches are tried in this order, so a piece implementing several interfaces is
			// handled by the first that matches; a piece implementing none adds nothing.
			if (f instanceof TypeFormater) {
				sb.append(((TypeFormater) f).format(level));
			} else if (f instanceof InstanceFormater) {
				sb.append(((InstanceFormater) f).format(caller));
			} else if (f instanceof ParameterFormater) {
				// When a sequence is given it replaces the message for parameter pieces. The write
				// without a sequence passes null and so uses the message.
				sb.append(((ParameterFormater) f).format(sequence == null ? message : sequence));
			} else if (f instanceof StringFormater) {
				sb.append(((StringFormater) f).format(message));
			}
		}
		return sb.toString();
	}
}
