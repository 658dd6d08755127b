/*
 * Maps TabType.TYPE ordinals to switch case numbers, ACCOUNT to 1 and CARD to 2, leaving other
 * slots at 0. Each entry is skipped if its constant is missing at run time.
 */
package app.ui;

public class TypeSwitchMap2 {
    public static final int[] $SwitchMap$cq$PaymentSourceItem$TYPE = new int[TabType.TYPE.values().length];

    static {
        try {
            $SwitchMap$cq$PaymentSourceItem$TYPE[TabType.TYPE.ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$cq$PaymentSourceItem$TYPE[TabType.TYPE.CARD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
