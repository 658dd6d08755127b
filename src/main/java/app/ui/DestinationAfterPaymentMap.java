/*
 * Lets code switch on AfterPaymentNavigator.DESTINATION_AFTER_PAYMENT through a table indexed by
 * ordinal, so the case numbers stay fixed whatever order the enum constants have.
 */
package app.ui;

// Maps each destination constant to its switch case index.
public class DestinationAfterPaymentMap {
    /**
     * Sized to the full enum. Any constant not assigned below keeps 0, which matches no case.
     */
    public static final int[] $SwitchMap$app$ui$AfterPaymentNavigator$DESTINATION_AFTER_PAYMENT = new int[AfterPaymentNavigator.DESTINATION_AFTER_PAYMENT.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0. For example, GIFT_SHOP_MY's ordinal slot becomes 1.
        try {
            $SwitchMap$app$ui$AfterPaymentNavigator$DESTINATION_AFTER_PAYMENT[AfterPaymentNavigator.DESTINATION_AFTER_PAYMENT.GIFT_SHOP_MY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$AfterPaymentNavigator$DESTINATION_AFTER_PAYMENT[AfterPaymentNavigator.DESTINATION_AFTER_PAYMENT.GIFT_SHOP_HOLD_GIFT_DETAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$AfterPaymentNavigator$DESTINATION_AFTER_PAYMENT[AfterPaymentNavigator.DESTINATION_AFTER_PAYMENT.MY_COUPON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$AfterPaymentNavigator$DESTINATION_AFTER_PAYMENT[AfterPaymentNavigator.DESTINATION_AFTER_PAYMENT.MEAL_TICKET_HOME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$AfterPaymentNavigator$DESTINATION_AFTER_PAYMENT[AfterPaymentNavigator.DESTINATION_AFTER_PAYMENT.WELFARE_POINT_HOME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
