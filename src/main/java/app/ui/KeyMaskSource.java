/*
 * value returns one fixed int constant without reading any state.
 */
package app.ui;

public final class KeyMaskSource {
    public static int value() {
        return 0x586ca62b;
    }
}
