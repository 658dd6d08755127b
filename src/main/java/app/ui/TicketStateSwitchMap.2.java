package app.ui;

public class TicketStateSwitchMap {
    public static final int[] $SwitchMap$cq$Ticket$TICKET_STATE = new int[OrderType.TICKET_STATE.values().length];

    static {
        try {
            $SwitchMap$cq$Ticket$TICKET_STATE[OrderType.TICKET_STATE.USED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$cq$Ticket$TICKET_STATE[OrderType.TICKET_STATE.REJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$cq$Ticket$TICKET_STATE[OrderType.TICKET_STATE.REFUNDING.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$cq$Ticket$TICKET_STATE[OrderType.TICKET_STATE.REFUNDED.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
    }
}
