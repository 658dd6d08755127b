/*
 * Starts a direct invoice payment when its view is clicked by passing the error response and key
 * captured at construction to the activity's handleDirectPayment. onClick and invoke go through
 * dispatch. Dispatch picks its branch from the selector's remainder under a modulus drawn from
 * MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.InvoiceDirectPaymentActivity;

public final class InvoiceDirectPayClickListener implements View.OnClickListener {
    public final InvoiceDirectPaymentActivity activity;
    public final ErrorResponse info;
    /**
     * Both values are fixed when the listener is built, so every click passes the same pair.
     */
    public final String key;

    public InvoiceDirectPayClickListener(InvoiceDirectPaymentActivity activity,
                                         ErrorResponse info,
                                         String key) {
        this.activity = activity;
        this.info = info;
        this.key = key;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View p1 = (View) args[0];
                activity.handleDirectPayment(this.info, this.key);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        Object result = dispatch(1075312, new Object[]{v,});
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
