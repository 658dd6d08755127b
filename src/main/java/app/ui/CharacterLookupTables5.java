/*
 * Holds a public one-element short array. Only the reference is final, so callers can still change
 * its element.
 */
package app.ui;

public final class CharacterLookupTables5 {
    public static final short[] table = {0};
}
