/*
 * value returns one unchanging int constant and takes no input.
 */
package app.ui;

public final class KeyIndex {
    public static int value() {
        return 0x586ca62b;
    }
}
