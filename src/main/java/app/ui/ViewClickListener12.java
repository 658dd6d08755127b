/*
 * Click listener that pairs an invoice-available callback with a view captured at construction.
 * Through its id-routed handler, it passes both, together with the clicked view, to
 * PermissionChecker3.onViewClicked.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener12 implements View.OnClickListener {
    public final View view01;
    public final InvoiceAvailableCallback invoiceAvailableCallback0;

    /**
     * The constructor takes the callback first and the view second, the reverse of the field
     * declaration order.
     */
    public ViewClickListener12(InvoiceAvailableCallback invoiceAvailableCallback0, View view01) {
        this.invoiceAvailableCallback0 = invoiceAvailableCallback0;
        this.view01 = view01;
    }

    @Override
    public final void onClick(View view) {
        handle(929752, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) objArr[0];
                // The order is callback, captured view, then clicked view. The two views need not
                // be the same object.
                PermissionChecker3.onViewClicked(this.invoiceAvailableCallback0, this.view01, view);
                return null;
            }
            default:
                return null;
        }
    }
}
