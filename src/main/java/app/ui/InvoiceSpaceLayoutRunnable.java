/*
 * Runnable that chooses one of two sets of spacer views on the direct-payment screen by comparing
 * a screen-width measure with the empty-list layout's height. The views of one set become
 * INVISIBLE, which keeps their space, and those of the other become GONE. It must run after
 * layout, since getHeight() returns 0 before then.
 */
package app.ui;

import app.DensityUtil;
import app.AppResources5;
import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.InvoiceDirectPaymentActivity;

public final class InvoiceSpaceLayoutRunnable implements Runnable {
    public final InvoiceDirectPaymentActivity activity;

    public InvoiceSpaceLayoutRunnable(InvoiceDirectPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        InvoiceDirectPaymentActivity activity = this.activity;
        // For example, a width of 360 minus a converted 48 dp of 144 gives 216, so an empty-list
        // layout 200 high takes this first branch.
        if (DensityUtil.getScreenWidthDp(activity) - DensityUtil.dpToPx(activity, 48.0f) > activity.emptyListLayout.getHeight()) {
            // Here the not-scrollable top and bottom spacers keep their space and the scrollable
            // top spacer is removed.
            activity.findViewById(AppResources5.id.direct_payment_not_scrollable_top_space).setVisibility(View.INVISIBLE);
            activity.findViewById(AppResources5.id.direct_payment_not_scrollable_bottom_space).setVisibility(View.INVISIBLE);
            activity.findViewById(AppResources5.id.direct_payment_scrollable_top_space).setVisibility(View.GONE);
            return;
        }
        // Otherwise the reverse: only the scrollable top spacer keeps its space.
        activity.findViewById(AppResources5.id.direct_payment_scrollable_top_space).setVisibility(View.INVISIBLE);
        activity.findViewById(AppResources5.id.direct_payment_not_scrollable_top_space).setVisibility(View.GONE);
        activity.findViewById(AppResources5.id.direct_payment_not_scrollable_bottom_space).setVisibility(View.GONE);
    }
}
