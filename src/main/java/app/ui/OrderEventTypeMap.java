/*
 * Table that maps each OrderEvent.Type ordinal to case numbers 1 to 4, so a switch can branch on
 * plain ints; ordinals of any other constant stay 0.
 */
package app.ui;

// Ordinal lookup table for switch statements over OrderEvent.Type
public class OrderEventTypeMap {
    public static final int[] $SwitchMap$app$ui$OrderEvent$Type = new int[OrderEvent.Type.values().length];

    static {
        // Each NoSuchFieldError catch lets the table finish if a constant is missing at runtime,
        // leaving that slot 0.
        try {
            $SwitchMap$app$ui$OrderEvent$Type[OrderEvent.Type.CHECKOUT_ORDER_COMPLETION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$OrderEvent$Type[OrderEvent.Type.EASYPAY_ORDER_COMPLETION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$OrderEvent$Type[OrderEvent.Type.CHECKOUT_ORDER_CANCELED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$OrderEvent$Type[OrderEvent.Type.EASYPAY_ORDER_CANCELED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
