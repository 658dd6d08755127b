/*
 * Maps each GIFTSHOP_ITEM_TYPE ordinal to a fixed case number, so switches over the enum do not
 * depend on the order of its constants. Each assignment has its own try, so a constant missing at
 * run time raises a NoSuchFieldError that is swallowed and leaves that slot at 0.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.GIFTSHOP_ITEM_TYPE;

// Ordinal lookup table for switches over GIFTSHOP_ITEM_TYPE.
public class GiftshopItemTypeSwitchMap {
    public static final int[] $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE = new int[GIFTSHOP_ITEM_TYPE.values().length];

    static {
        try {
            $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE[GIFTSHOP_ITEM_TYPE.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE[GIFTSHOP_ITEM_TYPE.CATEGORY_ITEM_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE[GIFTSHOP_ITEM_TYPE.BRAND_ITEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE[GIFTSHOP_ITEM_TYPE.FOOTER_ITEM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
