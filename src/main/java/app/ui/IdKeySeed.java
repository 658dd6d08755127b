/*
 * value() returns one fixed integer constant, identical on every call.
 */
package app.ui;

public final class IdKeySeed {
    public static int value() {
        return 0x586ca62b;
    }
}
