/*
 * Contract for objects that take a PaymentDisplayItem listener and offer a generic opcode-based
 * call entry.
 */
package app.ui;

public interface Dispatcher3 {
    void setListener(PaymentDisplayItem listener);

    Object call(int opcode, Object... args);
}
