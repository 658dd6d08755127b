/*
 * Reacts to an empty-state report on the invoice customer number screen by bringing back the retry
 * button, hiding the empty view and triggering a retry.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.InvoiceCustomerNumberInputActivity;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class InvoiceEmptyViewCallback implements EmptyStatusHandler {
    public final InvoiceCustomerNumberInputActivity activity;

    public InvoiceEmptyViewCallback(InvoiceCustomerNumberInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmptyStatus(EmptyFactoryView.EmptyStatus emptyStatus) {
        this.activity.retryButton.setVisibility(View.VISIBLE);
        this.activity.emptyView.setVisibility(View.GONE);
        // The status value is ignored, so every report swaps the views and then fires the retry
        // button's click handler.
        activity.retryButton.performClick();
    }
}
