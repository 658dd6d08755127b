/*
 * Click listener that, when handleEvent's remainder is 7872, passes three values to
 * PermissionChecker3.handleClick: its owner, the view captured at construction, and the clicked
 * view. The captured view and the clicked view are passed separately, so they need not be the same
 * view.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener10 implements View.OnClickListener {
    public final InvoiceAvailableCallback owner;
    public final View view;

    public ViewClickListener10(InvoiceAvailableCallback invoiceAvailableCallback, View view) {
        this.owner = invoiceAvailableCallback;
        this.view = view;
    }

    private Object handleEvent(int i, Object... args) {
        if (i % (0x586c8949 ^ MersenneRandom.nextInt()) != 7872) {
            return null;
        }
        PermissionChecker3.handleClick(this.owner, this.view, (View) args[0]);
        return null;
    }

    @Override
    public final void onClick(View clickedView) {
        handleEvent(772062, clickedView);
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
