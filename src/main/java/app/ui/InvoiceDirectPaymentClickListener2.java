/*
 * Click listener that captures an invoice item and a string when it is built. On click it asks the
 * InvoiceDirectPaymentActivity to requestPayment with exactly those captured values.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.InvoiceDirectPaymentActivity;

public final class InvoiceDirectPaymentClickListener2 implements View.OnClickListener {
    public final InvoiceDirectPaymentActivity activity;
    public final ErrorResponse item;
    public final String value;

    /**
     * The item and string are fixed here, so every later click requests payment with these values
     * even if the activity's own data has changed since.
     */
    public InvoiceDirectPaymentClickListener2(InvoiceDirectPaymentActivity activity, ErrorResponse invoiceItem, String str) {
        this.activity = activity;
        this.item = invoiceItem;
        this.value = str;
    }

    @Override
    public final void onClick(View view) {
        dispatch((int) 480942, view);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                this.activity.requestPayment(this.item, this.value);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
