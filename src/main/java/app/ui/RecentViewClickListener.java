/*
 * Click handler that asks the recent search view's listener to retry.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.services.coupon.search.widget.PaycoCouponSearchRecentView;

public final class RecentViewClickListener implements View.OnClickListener {
    public final PaycoCouponSearchRecentView recentView;

    public RecentViewClickListener(PaycoCouponSearchRecentView recentView) {
        this.recentView = recentView;
    }

    @Override
    public final void onClick(View view) {
        // Copied to a local so the null check and the call use the same reference.
        CouponSearchView2 listener = recentView.listener;
        if (listener != null) {
            listener.onRetry();
        }
    }
}
