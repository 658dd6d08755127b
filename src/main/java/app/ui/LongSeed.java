/*
 * Both methods return one positive int constant; seedLong widens it unchanged to long.
 */
package app.ui;

public final class LongSeed {

    public static int seedInt() {
        return 0x586ca62b;
    }

    public static long seedLong() {
        return 0x586ca62b;
    }
}
