/*
 * A pattern piece that FormatUtils calls with the raw log message.
 */
package com.ellazo.logging.format;

public interface StringFormater extends Formater {

	String format(String message);
}
