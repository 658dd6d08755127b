/*
 * A pattern piece that FormatUtils calls with the message's numeric level, such as Logger.WARN.
 */
package com.ellazo.logging.format;

public interface TypeFormater extends Formater {

	String format(int type);
}
