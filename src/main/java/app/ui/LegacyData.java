/*
 * getValue returns one fixed int constant and keeps no state.
 */
package app.ui;

public final class LegacyData {
    public static int getValue() {
        return 0x586ca62b;
    }
}
