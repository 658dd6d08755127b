/*
 * Click listener that forwards a click to the invoice terms agreement activity's onBackPressed, so
 * the button acts like the system back key.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.InvoiceRegistTermsAgreeActivity;

public final class InvoiceTermsBackClickListener implements View.OnClickListener {
    public final InvoiceRegistTermsAgreeActivity activity;

    public InvoiceTermsBackClickListener(InvoiceRegistTermsAgreeActivity activity) {
        this.activity = activity;
    }

    private Object dispatchBack(int i, Object... args) {
        // The remainder against a divisor from MersenneRandom.nextInt() chooses the case; a
        // non-matching remainder does nothing and returns null.
        int i2 = i % (0x586c8949 ^ MersenneRandom.nextInt());

        switch (i2) {
            case 7872:
                // The clicked view is cast but not needed.
                View view = (View) args[0];

                activity.onBackPressed();

                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchBack(796322, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchBack(opcode, args);
    }
}
