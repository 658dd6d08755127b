/*
 * Sends the value of a KeyValuePair3 to a TextReceiver2 when an invoice detail record view is
 * clicked. The view, receiver and pair are fixed at construction. onClick and dispatch share one
 * private switch keyed on the remainder of a code, and only remainder 7872 acts.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.main.widget.InvoiceDetailRecordItemGroupView;

public class InvoiceRecordClickListener implements View.OnClickListener {
    public final InvoiceDetailRecordItemGroupView view;
    public final TextReceiver2 adapter;
    public final KeyValuePair3 keyValue;

    public InvoiceRecordClickListener(InvoiceDetailRecordItemGroupView view, TextReceiver2 adapter, KeyValuePair3 keyValue) {
        this.view = view;
        this.adapter = adapter;
        this.keyValue = keyValue;
    }

    private Object dispatchRecordClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View clickedView = (View) args[0];
                // The pair's value is read when the click happens, not when the listener is built.
                this.adapter.onTextReceived(this.keyValue.value);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View clickedView) {
        this.dispatchRecordClick(711412, clickedView);
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchRecordClick(code, args);
    }
}
