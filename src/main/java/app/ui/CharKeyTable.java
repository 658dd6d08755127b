/*
 * Holds a public one-element short array. Only the reference is final, so any caller can still
 * change the element.
 */
package app.ui;

public final class CharKeyTable {
    public static final short[] keys = {0};
}
