/*
 * getMask returns a single fixed int constant on each call.
 */
package app.ui;

public final class R8Xor {
    public static int getMask() {
        return 0x586ca62b;
    }
}
