/*
 * FormatUtils passes it the sequence, or the message when sequence is null.
 */
package com.ellazo.logging.format;

public interface ParameterFormater extends Formater {

	String format(String message);
}
