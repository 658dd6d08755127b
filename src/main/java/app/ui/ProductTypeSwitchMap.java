/*
 * Two lookup tables translate OrderType.PRODUCT_TYPE constants into case numbers from 1 to 7,
 * indexed by each constant's ordinal. Both arrays are sized from values() and filled in static
 * blocks, so a constant that is not listed keeps the default 0. Each assignment is wrapped so that
 * a missing constant raises no error and only leaves its slot at 0.
 */
package app.ui;

// Maps product type constants to the indices used in switch statements.
public class ProductTypeSwitchMap {

    /**
     * This table is indexed by OrderType.PRODUCT_TYPE ordinals and numbers GIFT_CARD 1, PRODUCT 2,
     * AMOUNT 3, PRODUCT_PIN 4, THIRD_PARTY_GIFT 5, AMOUNT_PIN 6 and SELF_USE 7.
     */
    public static final int[] $SwitchMap$app$ui$ProductInfo$PRODUCT_TYPE = new int[OrderType.PRODUCT_TYPE.values().length];

    static {
        // A NoSuchFieldError is swallowed so that one absent constant does not stop the remaining
        // assignments.
        try {
            $SwitchMap$app$ui$ProductInfo$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.GIFT_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ProductInfo$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.PRODUCT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ProductInfo$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.AMOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ProductInfo$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.PRODUCT_PIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ProductInfo$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.THIRD_PARTY_GIFT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ProductInfo$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.AMOUNT_PIN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ProductInfo$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.SELF_USE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }

    /**
     * Same enum, different numbering: PRODUCT 1, THIRD_PARTY_GIFT 2, GIFT_CARD 3, PRODUCT_PIN 4,
     * AMOUNT 5, AMOUNT_PIN 6, SELF_USE 7. GIFT_CARD reads 1 in the first table but 3 here, so a
     * switch must use the table that matches its case labels.
     */
    public static final int[] $SwitchMap$app$ui$OrderType$PRODUCT_TYPE = new int[OrderType.PRODUCT_TYPE.values().length];

    static {
        try {
            $SwitchMap$app$ui$OrderType$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.PRODUCT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$OrderType$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.THIRD_PARTY_GIFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$OrderType$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.GIFT_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$OrderType$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.PRODUCT_PIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$OrderType$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.AMOUNT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$OrderType$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.AMOUNT_PIN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$OrderType$PRODUCT_TYPE[OrderType.PRODUCT_TYPE.SELF_USE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
