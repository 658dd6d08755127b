/*
 * key() and value() each return the same fixed int constant.
 */
package app.ui;

public final class MaskKeySource {
    public static int key() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
