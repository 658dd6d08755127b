/*
 * Maps each FinanceListItem.ITEM_TYPE ordinal to a switch label: FINANCE 1, FOOTER 2,
 * FEATURE_BANNER 3, UNKNOWN 4. Ordinals not assigned below stay 0.
 */
package app.ui;

public class ItemTypeSwitchMap6 {
    public static final int[] $SwitchMap$app$ui$FinanceListItem$ITEM_TYPE = new int[FinanceListItem.ITEM_TYPE.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one constant still leaves the
        // others filled.
        try {
            $SwitchMap$app$ui$FinanceListItem$ITEM_TYPE[FinanceListItem.ITEM_TYPE.FINANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$FinanceListItem$ITEM_TYPE[FinanceListItem.ITEM_TYPE.FOOTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$FinanceListItem$ITEM_TYPE[FinanceListItem.ITEM_TYPE.FEATURE_BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$FinanceListItem$ITEM_TYPE[FinanceListItem.ITEM_TYPE.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
