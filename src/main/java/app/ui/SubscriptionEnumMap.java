package app.ui;

// Ordinal lookup tables for switches over subscription and ticket states.
public class SubscriptionEnumMap {
    public static final int[] $SwitchMap$app$ui$GiftTicketConstants$SUBSCRIPTION_STATUS = new int[GiftTicketConstants.SUBSCRIPTION_STATUS.values().length];
    public static final int[] $SwitchMap$app$ui$GiftTicketConstants$TICKET_STATE;

    static {
        try {
            $SwitchMap$app$ui$GiftTicketConstants$SUBSCRIPTION_STATUS[GiftTicketConstants.SUBSCRIPTION_STATUS.SUBSCRIBE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftTicketConstants$SUBSCRIPTION_STATUS[GiftTicketConstants.SUBSCRIPTION_STATUS.SUBSCRIPTION_COMPLETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$GiftTicketConstants$TICKET_STATE = new int[GiftTicketConstants.TICKET_STATE.values().length];
        try {
            $SwitchMap$app$ui$GiftTicketConstants$TICKET_STATE[GiftTicketConstants.TICKET_STATE.ISSUED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftTicketConstants$TICKET_STATE[GiftTicketConstants.TICKET_STATE.INUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftTicketConstants$TICKET_STATE[GiftTicketConstants.TICKET_STATE.USED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftTicketConstants$TICKET_STATE[GiftTicketConstants.TICKET_STATE.CANCEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
