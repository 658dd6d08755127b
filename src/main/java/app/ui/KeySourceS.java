/*
 * value hands back the same fixed int constant each time.
 */
package app.ui;

public final class KeySourceS {
    public static int value() {
        return 0x586ca62b;
    }
}
