/*
 * value yields one unchanging int constant on each call.
 */
package app.ui;

public final class KeyRoot {
    public static int value() {
        return 0x586ca62b;
    }
}
