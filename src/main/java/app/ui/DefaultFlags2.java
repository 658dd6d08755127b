/*
 * Holds one mutable static int, DEFAULT_VALUE, starting at zero.
 */
package app.ui;

public final class DefaultFlags2 {
    public static int DEFAULT_VALUE = 0;

}
