/*
 * Call button handler for a gift shop product's contact-info row. If the row has a contact
 * listener, it passes the row's contact number to onContactInfo. Without a listener, the tap does
 * nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopProductContactInfoRowView;

public final class CallButtonClickListener implements View.OnClickListener {
    public final GiftShopProductContactInfoRowView rowView;

    public CallButtonClickListener(GiftShopProductContactInfoRowView rowView) {
        this.rowView = rowView;
    }

    @Override
    public final void onClick(View v) {
        if (this.rowView.contactListener != null) {
            // The number is fetched through getContactNumber when the click happens, so the
            // listener receives the row's value as it stands at that moment.
            this.rowView.contactListener.onContactInfo(this.rowView.getContactNumber());
        }
    }
}
