/*
 * Maps each TICKET_STATE constant's ordinal to a small case number (USED 1, REJECT 2, REFUNDING 3,
 * REFUNDED 4), so a switch over ticket states can branch on plain ints. Slots for any other
 * constants stay 0.
 */
package app.ui;

public class TicketStateSwitchMap4 {

    public static final int[] $SwitchMap$cq$OrderType$TICKET_STATE;

    static {
        $SwitchMap$cq$OrderType$TICKET_STATE = new int[OrderType.TICKET_STATE.values().length];

        // Each assignment has its own try block, so a constant missing from the enum at run time
        // raises a NoSuchFieldError that is ignored. That slot stays 0 while the remaining slots
        // are still filled.
        try {
            TicketStateSwitchMap4.$SwitchMap$cq$OrderType$TICKET_STATE[OrderType.TICKET_STATE.USED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            TicketStateSwitchMap4.$SwitchMap$cq$OrderType$TICKET_STATE[OrderType.TICKET_STATE.REJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            TicketStateSwitchMap4.$SwitchMap$cq$OrderType$TICKET_STATE[OrderType.TICKET_STATE.REFUNDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            TicketStateSwitchMap4.$SwitchMap$cq$OrderType$TICKET_STATE[OrderType.TICKET_STATE.REFUNDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

    }
}
