/*
 * Holds two nested enums with no behavior: seven after-payment destinations and two carrier
 * values.
 */
package app.ui;

public class DestinationType {

    public enum DESTINATION_AFTER_PAYMENT {
        NONE,
        HOME,
        GIFT_SHOP_MY,
        GIFT_SHOP_HOLD_GIFT_DETAIL,
        MY_COUPON,
        MEAL_TICKET_HOME,
        WELFARE_POINT_HOME
    }

    public enum TmoneyCarrierType {
        SKT,
        KT
    }
}
