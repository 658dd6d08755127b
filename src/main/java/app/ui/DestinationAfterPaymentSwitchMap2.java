/*
 * Lookup table for switching on PaymentDestinations.DESTINATION_AFTER_PAYMENT values. It is
 * indexed by each constant's ordinal and holds case numbers 1 to 6. A constant not assigned below
 * keeps 0.
 */
package app.ui;

public class DestinationAfterPaymentSwitchMap2 {
    /**
     * Sized to the enum's runtime constant count, so every ordinal is a valid index.
     */
    public static final /* synthetic */ int[] $SwitchMap$cq$PaymentDestinations$DESTINATION_AFTER_PAYMENT = new int[PaymentDestinations.DESTINATION_AFTER_PAYMENT.values().length];

    static {
        // Each assignment has its own try. A constant absent at runtime throws NoSuchFieldError,
        // which is swallowed; that slot stays 0 and the later entries still load.
        try {
            $SwitchMap$cq$PaymentDestinations$DESTINATION_AFTER_PAYMENT[PaymentDestinations.DESTINATION_AFTER_PAYMENT.GIFT_SHOP_HOLD_GIFT_DETAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$cq$PaymentDestinations$DESTINATION_AFTER_PAYMENT[PaymentDestinations.DESTINATION_AFTER_PAYMENT.GIFT_SHOP_MY.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$cq$PaymentDestinations$DESTINATION_AFTER_PAYMENT[PaymentDestinations.DESTINATION_AFTER_PAYMENT.MY_COUPON.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$cq$PaymentDestinations$DESTINATION_AFTER_PAYMENT[PaymentDestinations.DESTINATION_AFTER_PAYMENT.MEAL_TICKET_HOME.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$cq$PaymentDestinations$DESTINATION_AFTER_PAYMENT[PaymentDestinations.DESTINATION_AFTER_PAYMENT.WELFARE_POINT_HOME.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $SwitchMap$cq$PaymentDestinations$DESTINATION_AFTER_PAYMENT[PaymentDestinations.DESTINATION_AFTER_PAYMENT.NONE.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
    }
}
