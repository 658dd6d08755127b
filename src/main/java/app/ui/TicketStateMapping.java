/*
 * Lookup table from OrderType.TICKET_STATE ordinals to the case numbers 1 to 4 used by a switch on
 * ticket state, filled once when the class initialises.
 */
package app.ui;

public class TicketStateMapping {
    public static final int[] $SwitchMap$app$ui$TicketInfo$TICKET_STATE = new int[OrderType.TICKET_STATE.values().length];

    static {
        try {
            // Each entry sits in its own try, so an enum constant missing at runtime leaves only
            // its slot at 0 instead of failing class initialisation.
            $SwitchMap$app$ui$TicketInfo$TICKET_STATE[OrderType.TICKET_STATE.ISSUED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$TicketInfo$TICKET_STATE[OrderType.TICKET_STATE.INUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$TicketInfo$TICKET_STATE[OrderType.TICKET_STATE.USED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$TicketInfo$TICKET_STATE[OrderType.TICKET_STATE.CANCEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
