/*
 * Maps each GIFTSHOP_ITEM_TYPE ordinal to a case number from 1 to 5 so that switches can branch on
 * an int. Ordinals that are not listed stay 0. Each assignment sits in its own try, so a constant
 * missing at runtime leaves only its own slot at 0 and the rest are still filled.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.GIFTSHOP_ITEM_TYPE;

public class GiftShopItemTypeMapping {
    /**
     * The array is sized by values().length, so every ordinal has a slot.
     */
    public static final int[] $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE = new int[GIFTSHOP_ITEM_TYPE.values().length];

    static {
        try {
            $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE[GIFTSHOP_ITEM_TYPE.USING_HISTORY_BARCODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE[GIFTSHOP_ITEM_TYPE.USING_HISTORY_PIN_CODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE[GIFTSHOP_ITEM_TYPE.USING_NOTICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE[GIFTSHOP_ITEM_TYPE.USING_HISTORY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE[GIFTSHOP_ITEM_TYPE.NO_ITEM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
