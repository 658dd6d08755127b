/*
 * Holds one shared int constant, DEFAULT_REQUEST_CODE, for other classes to use.
 */
package app.ui;

public class RequestCodes2 {
	public static final int DEFAULT_REQUEST_CODE = 12345;

}
