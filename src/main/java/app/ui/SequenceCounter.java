/*
 * Holds one public static int, starting at zero and shared process-wide.
 */
package app.ui;

public class SequenceCounter {
    public static int count = 0;
}
