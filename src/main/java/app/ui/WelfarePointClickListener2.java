/*
 * On a tap, opens the membership search for the captured payment result's order number, using the
 * context of the view holder's parent adapter; the item is fixed when the listener is created.
 */
package app.ui;

import android.view.View;

public final class WelfarePointClickListener2 implements View.OnClickListener {

    public final HistoryDashboardViewHolder host;
    public final PaymentResult5 item;

    public WelfarePointClickListener2(HistoryDashboardViewHolder host, PaymentResult5 item) {

        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ActivityLauncher7.openMembershipSearch(host.parentAdapter.context, item.orderNumber);
    }
}
