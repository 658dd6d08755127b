/*
 * Exposes a single fixed int value through its one static accessor.
 */
package app.ui;

public final class RequestTextKey {
    public static int value() {
        return 0x586ca62b;
    }
}
