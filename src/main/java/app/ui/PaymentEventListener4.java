/*
 * Callback contract for an event carrying a number and text, or a failure.
 */
package app.ui;

public interface PaymentEventListener4 extends ActionListener8{

    void onEvent(double v, String s);

    void onFail();

    Object invokeOp(int op, Object... args);
}
