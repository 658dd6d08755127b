/*
 * Publishes a one-element short array holding zero; the array is public, so its element can be
 * changed from outside.
 */
package app.ui;

public final class CodeTable {
    public static final short[] keys = {0};
}
