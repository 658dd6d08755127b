/*
 * Maps each FinanceListAdapter.ITEM_TYPE ordinal to a case number so a switch can branch on it:
 * FINANCE 1, FOOTER 2, UNKNOWN 3, and 0 for any other constant.
 */
package app.ui;

public class ItemTypeSwitchMap7 {
    public static final int[] $SwitchMap$app$ui$FinanceListAdapter$ITEM_TYPE = new int[FinanceListAdapter.ITEM_TYPE.values().length];

    static {
        // Each entry is guarded on its own, so a constant missing at runtime leaves its slot at 0
        // without skipping the rest.
        try {
            $SwitchMap$app$ui$FinanceListAdapter$ITEM_TYPE[FinanceListAdapter.ITEM_TYPE.FINANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$FinanceListAdapter$ITEM_TYPE[FinanceListAdapter.ITEM_TYPE.FOOTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$FinanceListAdapter$ITEM_TYPE[FinanceListAdapter.ITEM_TYPE.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
