/*
 * Swaps the two bytes of a short: 0x1234 becomes 0x3412, and applying it twice restores the input.
 */
package app.ui;

public final class ShortTransform {
    public static short apply(short value) {
        return Short.reverseBytes(value);
    }
}
