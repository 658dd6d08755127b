/*
 * Both methods return the same fixed int constant, and nextInt keeps no state between calls.
 */
package app.ui;

public final class OffsetGenerator {
    public static int getOffset() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }
}
