/*
 * Click listener for the invoice detail record screen. On a click, dispatch asks the activity's
 * presenter to handle the record and passes the activity's base context plus its stored extraName
 * and extraValue. The clicked view is not passed on. The activity's presenter must already be set
 * when a click arrives.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.InvoiceMainDetailRecordActivity;

public final class InvoiceDetailClickListener3 implements View.OnClickListener {

    public final InvoiceMainDetailRecordActivity activity;

    public InvoiceDetailClickListener3(InvoiceMainDetailRecordActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                activity.presenter.handleRecordClick(activity.getBaseContext(), activity.extraName, activity.extraValue);
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        dispatch(1184482, v);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
