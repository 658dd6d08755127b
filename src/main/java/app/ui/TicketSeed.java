/*
 * Returns the same fixed constant as TextSeed and holds no state.
 */
package app.ui;

public final class TicketSeed {
    public static int value() {
        return 0x586ca62b;
    }
}
