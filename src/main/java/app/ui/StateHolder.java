/*
 * Holds three PaymentMethodInfo4 styles and a DateRangeRequest, with no logic.
 */
package app.ui;

public class StateHolder {
    public PaymentMethodInfo4 disabledStyle;
    public DateRangeRequest configSource;
    public PaymentMethodInfo4 normalStyle;
    public PaymentMethodInfo4 pressedStyle;
}
