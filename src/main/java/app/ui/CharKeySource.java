/*
 * get returns a fixed int constant and reads no input or state.
 */
package app.ui;

public final class CharKeySource {
    public static int get() {
        return 0x586ca62b;
    }
}
