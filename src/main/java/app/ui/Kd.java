/*
 * Exposes one fixed int constant through lR, identical on every call.
 */
package app.ui;

public final class Kd {
    public static int lR() {
        return 0x586ca62b;
    }
}
