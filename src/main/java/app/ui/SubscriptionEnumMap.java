/*
 * The static initializer fills two int tables indexed by enum ordinal, once, when the class loads.
 * SUBSCRIBE maps to 1 and SUBSCRIPTION_COMPLETE to 2; ISSUED, INUSE, USED and CANCEL map to 1
 * through 4. Any other constant keeps 0.
 */
package app.ui;

// Ordinal lookup tables for switches over subscription and ticket states.
public class SubscriptionEnumMap {
    /**
     * Sized to values().length, so every ordinal of the enum is a valid index.
     */
    public static final int[] $SwitchMap$app$ui$GiftTicketConstants$SUBSCRIPTION_STATUS = new int[OrderType.SUBSCRIPTION_STATUS.values().length];
    public static final int[] $SwitchMap$app$ui$GiftTicketConstants$TICKET_STATE;

    static {
        // Each assignment has its own NoSuchFieldError catch, so a missing constant leaves only
        // its slot at 0 and the rest still fill.
        try {
            $SwitchMap$app$ui$GiftTicketConstants$SUBSCRIPTION_STATUS[OrderType.SUBSCRIPTION_STATUS.SUBSCRIBE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftTicketConstants$SUBSCRIPTION_STATUS[OrderType.SUBSCRIPTION_STATUS.SUBSCRIPTION_COMPLETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The TICKET_STATE table is allocated inside the static block, which is why its final
        // field has no initializer.
        $SwitchMap$app$ui$GiftTicketConstants$TICKET_STATE = new int[OrderType.TICKET_STATE.values().length];
        try {
            $SwitchMap$app$ui$GiftTicketConstants$TICKET_STATE[OrderType.TICKET_STATE.ISSUED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftTicketConstants$TICKET_STATE[OrderType.TICKET_STATE.INUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftTicketConstants$TICKET_STATE[OrderType.TICKET_STATE.USED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftTicketConstants$TICKET_STATE[OrderType.TICKET_STATE.CANCEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
