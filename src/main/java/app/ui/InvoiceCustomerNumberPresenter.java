/*
 * Responds to an empty-status callback from the customer-number input activity. It shows the
 * activity's content layout, hides its empty view and calls the activity's static reload. The
 * callback and dispatch both route through handle, and its single case takes the same steps
 * whatever status arrives.
 */
package app.ui;

import com.milevo.payapp.menu.invoice.main.view.InvoiceCustomerNumberInputActivity;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class InvoiceCustomerNumberPresenter implements EmptyStatusHandler {
    public final InvoiceCustomerNumberInputActivity activity;

    public InvoiceCustomerNumberPresenter(InvoiceCustomerNumberInputActivity invoiceCustomerNumberInputActivity) {
        this.activity = invoiceCustomerNumberInputActivity;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 7092:
                {
                    EmptyFactoryView.EmptyStatus status = (EmptyFactoryView.EmptyStatus) args[0];
                    // 0 is View.VISIBLE and 8 is View.GONE, so the content replaces the empty
                    // view.
                    this.activity.contentLayout.setVisibility(0);
                    this.activity.emptyView.setVisibility(8);
                    // Reload runs only after the views are switched, so the content layout is
                    // already showing while it runs.
                    InvoiceCustomerNumberInputActivity.reload(this.activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onEmptyStatus(EmptyFactoryView.EmptyStatus emptyStatus) {
        handle(734892, emptyStatus);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
