/*
 * Lookup from ITEM_TYPE ordinals to switch labels: ITEM maps to 1 and FOOTER to 2, and any other
 * ordinal reads 0.
 */
package app.ui;

public class ItemTypeMapping {
    public static final int[] $SwitchMap$cq$FooterListAdapter$ITEM_TYPE = new int[ItemTypeEnum.ITEM_TYPE.values().length];

    static {
        // Each write is guarded by NoSuchFieldError, so a missing enum constant leaves its slot at
        // 0 instead of failing class initialization.
        try {
            $SwitchMap$cq$FooterListAdapter$ITEM_TYPE[ItemTypeEnum.ITEM_TYPE.ITEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$cq$FooterListAdapter$ITEM_TYPE[ItemTypeEnum.ITEM_TYPE.FOOTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
