/*
 * seed hands back one unchanging int constant on each call.
 */
package app.ui;

public final class KeySeedDelta {
    public static int seed() {
        return 0x586ca62b;
    }
}
