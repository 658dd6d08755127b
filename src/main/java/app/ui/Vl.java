/*
 * Exposes lR, a public one-element short array that any caller can change.
 */
package app.ui;

public final class Vl {
    public static final short[] lR = {0};
}
