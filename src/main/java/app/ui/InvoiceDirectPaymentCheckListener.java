/*
 * Handles clicks on one of two payment option views. The code-7872 branch deselects the first
 * view, toggles the second, and enables the activity's confirm button only while the second view
 * is selected.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.auth.AuthPhoneEmailCertiActivity;
import com.milevo.payapp.menu.invoice.main.widget.InvoiceDirectPaymentItemView;

public class InvoiceDirectPaymentCheckListener implements View.OnClickListener {
    public final AuthPhoneEmailCertiActivity activity;
    public final InvoiceDirectPaymentItemView firstItemView;
    public final InvoiceDirectPaymentItemView secondItemView;

    public InvoiceDirectPaymentCheckListener(AuthPhoneEmailCertiActivity authPhoneEmailCertiActivity, InvoiceDirectPaymentItemView invoiceDirectPaymentItemView, InvoiceDirectPaymentItemView invoiceDirectPaymentItemView2) {
        this.activity = authPhoneEmailCertiActivity;
        this.firstItemView = invoiceDirectPaymentItemView;
        this.secondItemView = invoiceDirectPaymentItemView2;
    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // Clearing the first view every time means this handler never leaves both views
                // selected.
                this.firstItemView.setSelected(false);
                InvoiceDirectPaymentItemView secondItemView2 = this.secondItemView;
                // If the second view was selected, the click deselects it and the button turns
                // off; if it was not, it becomes selected and the button turns on.
                secondItemView2.setSelected(!secondItemView2.isSelected());
                // Selection is read after the toggle, so the button follows the new state.
                this.activity.confirmButton.setEnabled(this.secondItemView.isSelected());
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(141302, view);
    }
}
