/*
 * Click listener that clears one InvoiceDirectPaymentItemView, toggles the other, and enables the
 * activity's confirm button only while the toggled item is selected.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.auth.AuthPhoneEmailCertiActivity;
import com.milevo.payapp.menu.invoice.main.widget.InvoiceDirectPaymentItemView;

/**
 * 유형에 따른 선택 처리
 */
public class PhoneEmailCertiClickListener implements View.OnClickListener {
    public final AuthPhoneEmailCertiActivity activity;
    public final InvoiceDirectPaymentItemView otherItemView;
    public final InvoiceDirectPaymentItemView selectedItemView;

    public PhoneEmailCertiClickListener(AuthPhoneEmailCertiActivity activity,
                                 InvoiceDirectPaymentItemView other, InvoiceDirectPaymentItemView selected) {
        this.activity = activity;
        otherItemView = other;
        selectedItemView = selected;
    }

    @Override
    public void onClick(View v) {
        // The other item is cleared first, so at most one of the two items is selected afterward.
        otherItemView.setSelected(false);
        selectedItemView.setSelected(!selectedItemView.isSelected());
        // The button reads the selection after the toggle, so clicking an already selected item
        // deselects it and disables confirm.
        activity.confirmButton.setEnabled(selectedItemView.isSelected());
    }
}
