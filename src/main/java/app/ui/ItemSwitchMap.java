/*
 * Maps each ItemTypes.ITEM constant's ordinal to a fixed case number from 1 to 11, the lookup
 * table that a Java switch over that enum uses. The static block fills the table once when the
 * class initializes. Each entry has its own try, so a constant missing at runtime raises
 * NoSuchFieldError, leaves only its own slot at 0 and the other entries intact.
 */
package app.ui;

public class ItemSwitchMap {
    /**
     * Sized by values().length so every ordinal fits; any slot not assigned below stays 0, which
     * matches no case.
     */
    public static final int[] $SwitchMap$app$ui$CouponList$ITEM = new int[ItemTypes.ITEM.values().length];

    static {
        try {
            $SwitchMap$app$ui$CouponList$ITEM[ItemTypes.ITEM.COUPON_TITLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$CouponList$ITEM[ItemTypes.ITEM.EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$CouponList$ITEM[ItemTypes.ITEM.EVENT_SINGLE_IMAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$CouponList$ITEM[ItemTypes.ITEM.SHOPPING_SAVING_TITLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$CouponList$ITEM[ItemTypes.ITEM.SHOPPING_SAVING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$CouponList$ITEM[ItemTypes.ITEM.RECOMMEND_COUPON_TITLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$CouponList$ITEM[ItemTypes.ITEM.NOT_SEARCH_COUPON_RESULT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$CouponList$ITEM[ItemTypes.ITEM.ELEVEN_ST_TITLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$CouponList$ITEM[ItemTypes.ITEM.ELEVEN_ST_LINK_ITEM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$CouponList$ITEM[ItemTypes.ITEM.ELEVEN_ST_MORE_VIEW.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$CouponList$ITEM[ItemTypes.ITEM.ELEVEN_ST_FOOTER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
    }
}
