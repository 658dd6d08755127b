/*
 * Zero-argument callback that asks the InvoiceRegistInputPersonInfoActivity it holds to retry, by
 * calling handleRetry, each time it is invoked.
 */
package app.ui;

import com.milevo.payapp.menu.invoice.main.view.InvoiceRegistInputPersonInfoActivity;

import kotlin.jvm.functions.Function0;

public final class InvoiceRetryAction implements Function0 {
    public final InvoiceRegistInputPersonInfoActivity activity;

    public InvoiceRetryAction(InvoiceRegistInputPersonInfoActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchCase(methodId, args);
    }

    private Object dispatchCase(int methodId, Object... args) {
        // The remainder of the id modulo a value derived from DispatchSeed selects the case.
        // Unmatched ids do nothing.
        switch (methodId % (0x586c8949 ^ DispatchSeed.value())) {
            case 6662: {
                activity.handleRetry();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // The result is whatever dispatchCase yields, and both the retry branch and the default
        // give null.
        return (Object) dispatchCase(431212);
    }
}
