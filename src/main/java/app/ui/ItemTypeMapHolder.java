/*
 * Maps each HomeListItem.ITEM_TYPE ordinal to a small switch label: NOTICE 1, BANNER 2, ITEM 3.
 * Any other constant keeps 0. Each assignment catches NoSuchFieldError, so a missing constant only
 * leaves its slot at 0.
 */
package app.ui;

public class ItemTypeMapHolder {
    public static final int[] $SwitchMap$app$ui$HomeListItem$ITEM_TYPE = new int[HomeListItem.ITEM_TYPE.values().length];

    static {
        try {
            $SwitchMap$app$ui$HomeListItem$ITEM_TYPE[HomeListItem.ITEM_TYPE.NOTICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$HomeListItem$ITEM_TYPE[HomeListItem.ITEM_TYPE.BANNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$HomeListItem$ITEM_TYPE[HomeListItem.ITEM_TYPE.ITEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
