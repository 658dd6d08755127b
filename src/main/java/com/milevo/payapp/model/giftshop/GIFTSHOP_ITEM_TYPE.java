/*
 * Row kinds of the gift shop lists; fromIndex maps an ordinal back to its constant, e.g. 2 gives
 * BANNER_ITEM, and any index below 0 or from 19 up gives NONE.
 */
package com.milevo.payapp.model.giftshop;

public enum GIFTSHOP_ITEM_TYPE {
    NONE,
    NO_ITEM,
    BANNER_ITEM,
    SUB_HEADER_ITEM,
    CATEGORY_ITEM_INFO,
    BRAND_HOME_TAG_CATEGORY,
    BRAND_LIST,
    BRAND_ITEM,
    SPANNED_BRAND_ITEM,
    BRAND_TAG_LIST_ITEM,
    BRAND_SORT_ITEM_INFO,
    BRAND_PRODUCT_ITEM,
    PLANNING_PRODUCT_INFO,
    SEE_MORE_ITEM,
    USING_NOTICE,
    USING_HISTORY,
    USING_HISTORY_BARCODE,
    USING_HISTORY_PIN_CODE,
    FOOTER_ITEM;

    public static GIFTSHOP_ITEM_TYPE fromIndex(int index) {
        GIFTSHOP_ITEM_TYPE[] types = values();
        if (index < 0 || index >= types.length) {
            return NONE;
        }
        return types[index];
    }
}
