/*
 * Click listener for an invoice detail screen. When handleEvent's remainder is 7872, it opens a
 * text screen for the stored activity using the contactUs value of the stored ContactInfo2 item.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.InvoiceMainDetailSimpleActivity;

public final class InvoiceDetailClickListener6 implements View.OnClickListener {
    public final InvoiceMainDetailSimpleActivity activity;
    public final ContactInfo2 item;

    public InvoiceDetailClickListener6(InvoiceMainDetailSimpleActivity invoiceMainDetailSimpleActivity, ContactInfo2 contactInfo2) {
        this.activity = invoiceMainDetailSimpleActivity;
        this.item = contactInfo2;
    }

    private Object handleEvent(int i, Object... args) {
        if (i % (0x586c8949 ^ MersenneRandom.nextInt()) != 7872) {
            return null;
        }
        // The clicked view is cast, but the screen opened depends only on the stored activity and
        // item, not on which view was tapped.
        View view = (View) args[0];
        ActivityLauncher7.openTextScreen(this.activity, this.item.contactUs);
        return null;
    }

    @Override
    public final void onClick(View view) {
        handleEvent(881232, view);
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
