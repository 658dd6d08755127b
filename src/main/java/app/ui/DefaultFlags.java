/*
 * Holds one mutable static int, DEFAULT_VALUE, which starts at zero.
 */
package app.ui;

public class DefaultFlags {

    public static int DEFAULT_VALUE = 0;
}
