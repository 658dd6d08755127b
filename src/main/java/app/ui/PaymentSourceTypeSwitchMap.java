/*
 * CARD maps to 1, ACCOUNT to 2, and any other ordinal keeps the array default of 0, which a switch
 * treats as its default branch.
 */
package app.ui;

// Ordinal lookup used by switches over PaymentSource.TYPE.
public class PaymentSourceTypeSwitchMap {
    public static final int[] TYPE_SWITCH_MAP = new int[PaymentSource.TYPE.values().length];

    static {
        try {
            TYPE_SWITCH_MAP[PaymentSource.TYPE.CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TYPE_SWITCH_MAP[PaymentSource.TYPE.ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
