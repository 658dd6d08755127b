/*
 * A lookup table that maps each GIFTSHOP_ITEM_TYPE ordinal to a fixed case number from 1 to 11. It
 * is filled once in the static initializer, so a switch can branch on these numbers instead of on
 * the enum's ordinals. Any ordinal not listed stays 0.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.GIFTSHOP_ITEM_TYPE;

public class GiftShopItemTypeSwitchMap {
    /**
     * Sized from values().length at class load, giving one slot per constant. For example, if NONE
     * has ordinal 0, slot 0 ends up holding 1.
     */
    public static final int[] $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE = new int[GIFTSHOP_ITEM_TYPE.values().length];

    static {
        // Each assignment has its own try. If a constant is missing from the enum at run time, the
        // NoSuchFieldError is caught and only that slot stays 0, while the remaining slots still
        // fill.
        try {
            $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE[GIFTSHOP_ITEM_TYPE.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE[GIFTSHOP_ITEM_TYPE.BRAND_ITEM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE[GIFTSHOP_ITEM_TYPE.SPANNED_BRAND_ITEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE[GIFTSHOP_ITEM_TYPE.BRAND_PRODUCT_ITEM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE[GIFTSHOP_ITEM_TYPE.SUB_HEADER_ITEM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE[GIFTSHOP_ITEM_TYPE.SEE_MORE_ITEM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE[GIFTSHOP_ITEM_TYPE.FOOTER_ITEM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE[GIFTSHOP_ITEM_TYPE.BANNER_ITEM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE[GIFTSHOP_ITEM_TYPE.BRAND_SORT_ITEM_INFO.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE[GIFTSHOP_ITEM_TYPE.CATEGORY_ITEM_INFO.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$model$giftshop$GIFTSHOP_ITEM_TYPE[GIFTSHOP_ITEM_TYPE.PLANNING_PRODUCT_INFO.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
    }
}
