/*
 * Lookup table that turns a REFUND_STATE ordinal into a small branch number, so switches on refund
 * state can use fixed int cases.
 */
package app.ui;

public class RefundStateOrdinals {
    // Maps each refund state's ordinal to its switch branch.
    public static final int[] REFUND_STATE_SWITCH_MAP = new int[OrderType.REFUND_STATE.values().length];

    static {
        // Each entry sits in its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing class loading.
        try {
            REFUND_STATE_SWITCH_MAP[OrderType.REFUND_STATE.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            REFUND_STATE_SWITCH_MAP[OrderType.REFUND_STATE.REFUNDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            REFUND_STATE_SWITCH_MAP[OrderType.REFUND_STATE.REFUNDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
