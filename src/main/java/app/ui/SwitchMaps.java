/*
 * Holds two lookup tables that translate the ordinals of OrderType.PRODUCT_TYPE and
 * GiftProductAdapter.VIEW_TYPE constants into fixed numbers from 1 upward, so branching can use
 * those numbers regardless of each constant's ordinal. Both arrays are filled once in the static
 * initializer.
 */
package app.ui;

public class SwitchMaps {
    /**
     * Sized to the enum's constant count; a slot not assigned below keeps the default 0.
     */
    public static final int[] $SwitchMap$app$ui$GiftProduct$PRODUCT_TYPE = new int[OrderType.PRODUCT_TYPE.values().length];
    public static final int[] $SwitchMap$app$ui$GiftProductAdapter$VIEW_TYPE;

    static {
        // Each assignment catches NoSuchFieldError, so a constant absent at run time only leaves
        // its slot at 0 instead of failing class initialization; if AMOUNT_PIN were missing, the
        // other six would still get 1 and 3 to 7.
        try {
            $SwitchMap$app$ui$GiftProduct$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.AMOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftProduct$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.AMOUNT_PIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftProduct$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.PRODUCT_PIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftProduct$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.GIFT_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftProduct$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.PRODUCT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftProduct$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.THIRD_PARTY_GIFT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftProduct$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.NONE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$GiftProductAdapter$VIEW_TYPE = new int[GiftProductAdapter.VIEW_TYPE.values().length];
        try {
            $SwitchMap$app$ui$GiftProductAdapter$VIEW_TYPE[GiftProductAdapter.VIEW_TYPE.EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftProductAdapter$VIEW_TYPE[GiftProductAdapter.VIEW_TYPE.HEADER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftProductAdapter$VIEW_TYPE[GiftProductAdapter.VIEW_TYPE.ITEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftProductAdapter$VIEW_TYPE[GiftProductAdapter.VIEW_TYPE.FOOTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
