/*
 * Binds an invoice termination listener and redeclares numeric dispatch.
 */
package app.ui;

public interface SelectionListener extends EventCallback8 {
    void bindListener(InvoiceTerminateInfo listener);

    @Override
    Object dispatch(int methodId, Object... args);
}
