/*
 * Has three accessors that each return the same fixed int constant, with no state kept between
 * calls.
 */
package app.ui;

public final class MaskGenerator {
    public static int getMask() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int nextMask() {
        return 0x586ca62b;
    }
}
