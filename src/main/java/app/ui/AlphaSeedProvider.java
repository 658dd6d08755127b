/*
 * value returns one fixed constant, the same on every call.
 */
package app.ui;

public final class AlphaSeedProvider {
    public static int value() {
        return 0x586ca62b;
    }
}
