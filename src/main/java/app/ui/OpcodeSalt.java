/*
 * get returns one fixed int constant on every call.
 */
package app.ui;

public final class OpcodeSalt {
    public static int get() {
        return 0x586ca62b;
    }
}
