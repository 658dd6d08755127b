/*
 * A single static method that returns the same fixed integer constant on every call.
 */
package app.ui;

public final class PaymentEntryPresenter20 {
    public static int value() {
        return 0x586ca62b;
    }
}
