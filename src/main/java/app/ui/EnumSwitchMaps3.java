/*
 * Holds two lookup tables that turn an enum constant's ordinal into a fixed case number, one for
 * OrderType.PRODUCT_TYPE (AMOUNT_PIN 1 to NONE 8) and one for ProductListAdapter.VIEW_TYPE (EMPTY
 * 1 to FOOTER 4). Both are filled once in the static initializer. A switch on either enum can then
 * read the table by ordinal. A slot that is not filled stays 0 and so matches no case.
 */
package app.ui;

public class EnumSwitchMaps3 {
    /**
     * Sized from values().length, so every ordinal has a slot, and Java starts each slot at 0.
     */
    public static final int[] $SwitchMap$app$ui$GiftProduct$PRODUCT_TYPE = new int[OrderType.PRODUCT_TYPE.values().length];
    public static final int[] $SwitchMap$app$ui$ProductListAdapter$VIEW_TYPE;

    static {
        // Each entry sits in its own try, so if one constant no longer exists at run time, only
        // that slot is left at 0 and the rest still fill.
        try {
            $SwitchMap$app$ui$GiftProduct$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.AMOUNT_PIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftProduct$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.PRODUCT_PIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftProduct$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.GIFT_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftProduct$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.SELF_USE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftProduct$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.PRODUCT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftProduct$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.THIRD_PARTY_GIFT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftProduct$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.AMOUNT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$GiftProduct$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.NONE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Allocated here instead of at its declaration, after the product table is filled, and
        // each of its entries is guarded the same way.
        $SwitchMap$app$ui$ProductListAdapter$VIEW_TYPE = new int[ProductListAdapter.VIEW_TYPE.values().length];
        try {
            $SwitchMap$app$ui$ProductListAdapter$VIEW_TYPE[ProductListAdapter.VIEW_TYPE.EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ProductListAdapter$VIEW_TYPE[ProductListAdapter.VIEW_TYPE.HEADER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ProductListAdapter$VIEW_TYPE[ProductListAdapter.VIEW_TYPE.ITEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ProductListAdapter$VIEW_TYPE[ProductListAdapter.VIEW_TYPE.FOOTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
