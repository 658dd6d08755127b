/*
 * Click listener that asks the invoice detail activity's presenter to show the detail for its
 * invoiceId and mode, using the activity's base context.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.InvoiceMainDetailSimpleActivity;

public class SimpleDetailClickListener implements View.OnClickListener {
    public final InvoiceMainDetailSimpleActivity activity;


    public SimpleDetailClickListener(InvoiceMainDetailSimpleActivity activity) {
        this.activity = activity;
    }


    private Object dispatchClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // invoiceId and mode are read from the activity at click time, so the call uses
                // their current values rather than the values present at construction.
                this.activity.presenter.showDetail(
                        this.activity.getBaseContext(), this.activity.invoiceId, this.activity.mode);


                break;
        }



        return null;
    }


    @Override
    public void onClick(View view) {
        dispatchClick(0xACE6, view);
    }


    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
