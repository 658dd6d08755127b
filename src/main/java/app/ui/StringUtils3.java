/*
 * Returns the interned instance of a string, and passes null through unchanged.
 */
package app.ui;

public class StringUtils3 {
    public static String internString(String str) {
        return str != null ? str.intern() : str;
    }
}
