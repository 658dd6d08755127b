/*
 * A single accessor, value, yields one fixed int constant.
 */
package app.ui;

public final class KeyIndigo {
    public static int value() {
        return 0x586ca62b;
    }
}
