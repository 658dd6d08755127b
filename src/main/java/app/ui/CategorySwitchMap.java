/*
 * Maps each BridgeType.CATEGORY ordinal to a switch case number, SELECTED to 1 and NONE to 2; a
 * constant that is missing at run time is skipped and its slot stays 0.
 */
package app.ui;

public class CategorySwitchMap {
    public static final int[] $SwitchMap$app$ui$CategoryItem$CATEGORY = new int[BridgeType.CATEGORY.values().length];

    static {
        try {
            $SwitchMap$app$ui$CategoryItem$CATEGORY[BridgeType.CATEGORY.SELECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$CategoryItem$CATEGORY[BridgeType.CATEGORY.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
