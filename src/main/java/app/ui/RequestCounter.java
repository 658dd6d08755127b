/*
 * Holds one public static mutable int counter, starting at zero.
 */
package app.ui;

public class RequestCounter {

    public static int count = 0;
}
