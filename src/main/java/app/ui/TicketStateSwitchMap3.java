/*
 * Maps each OrderType.TICKET_STATE constant, by its ordinal, to a small fixed int, so a switch on
 * ticket state can use fixed labels. For example, BYTE_31[REJECT.ordinal()] is 2. States not
 * listed stay 0.
 */
package app.ui;

public class TicketStateSwitchMap3 {

    /**
     * Sized from the runtime values(), so every ordinal has a slot even if constants are added
     * later.
     */
    public static final int[] BYTE_31 = new int[OrderType.TICKET_STATE.values().length];

    static {
        // Each assignment sits in its own try so that a missing constant, which raises
        // NoSuchFieldError, leaves only its slot at 0 and class loading still completes.
        try {
            BYTE_31[OrderType.TICKET_STATE.USED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            BYTE_31[OrderType.TICKET_STATE.REJECT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            BYTE_31[OrderType.TICKET_STATE.REFUNDING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            BYTE_31[OrderType.TICKET_STATE.REFUNDED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
