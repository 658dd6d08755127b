/*
 * Click listener for an invoice detail screen. When its coded switch selects case 7872, it opens
 * the terms-agreement screen with the activity's invoiceId, the terms model's termsViewType and
 * the value 5003.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.InvoiceMainDetailSimpleActivity;
import com.milevo.payapp.menu.invoice.main.view.InvoiceRegistTermsAgreeActivity;

import java.util.Objects;

public class InvoiceDetailClickListener implements View.OnClickListener {

    public final InvoiceMainDetailSimpleActivity activity;
    public final TermsInfo model;

    public InvoiceDetailClickListener(InvoiceMainDetailSimpleActivity activity, TermsInfo model) {
        this.activity = activity;
        this.model = model;
    }

    private Object dispatchClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];

                // Both values are read at click time, so later changes to activity.invoiceId or
                // model.termsViewType are picked up.
                String invoiceId = this.activity.invoiceId;
                String termsViewType = this.model.termsViewType;
                // Throws NullPointerException before any navigation starts if the activity's
                // presenter is still null.
                Objects.requireNonNull(this.activity.presenter);
                InvoiceRegistTermsAgreeActivity.startTermsAgree(
                        this.activity, invoiceId,
                        termsViewType,
                        5003);

                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatchClick(456682, view);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }

}
