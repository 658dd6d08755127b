/*
 * Maps TICKET_STATE ordinals to small case numbers so a switch can branch on them: USED is 1,
 * REJECT 2, REFUNDING 3 and REFUNDED 4, and every other ordinal stays 0. Two arrays hold the same
 * mapping, and each is sized to the number of enum constants.
 */
package app.ui;

public class TicketStateSwitchMap {
    public static final int[] $SwitchMap$app$ui$TicketInfo$TICKET_STATE = new int[OrderType.TICKET_STATE.values().length];
    public static final int[] $SwitchMap$cq$Ticket$TICKET_STATE = new int[OrderType.TICKET_STATE.values().length];

    static {
        // Each store sits in its own try, so a constant that is absent at run time throws
        // NoSuchFieldError, leaves only its own slot at 0, and lets the remaining stores still
        // run.
        try {
            $SwitchMap$app$ui$TicketInfo$TICKET_STATE[OrderType.TICKET_STATE.USED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$TicketInfo$TICKET_STATE[OrderType.TICKET_STATE.REJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$TicketInfo$TICKET_STATE[OrderType.TICKET_STATE.REFUNDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$TicketInfo$TICKET_STATE[OrderType.TICKET_STATE.REFUNDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$Ticket$TICKET_STATE[OrderType.TICKET_STATE.USED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$Ticket$TICKET_STATE[OrderType.TICKET_STATE.REJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$Ticket$TICKET_STATE[OrderType.TICKET_STATE.REFUNDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cq$Ticket$TICKET_STATE[OrderType.TICKET_STATE.REFUNDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
