/*
 * Click handler for a coupon list item. It reports the click, then tries to open the coupon's
 * detail scheme through UrlHandler and falls back to the order screen when that fails.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

public final class PaymentLinkClickListener implements View.OnClickListener {
    public final CouponListAdapter holder;
    public final CouponInfo9 item;

    public PaymentLinkClickListener(CouponListAdapter couponListAdapter, CouponInfo9 couponInfo) {
        this.holder = couponListAdapter;
        this.item = couponInfo;
    }

    @Override
    public final void onClick(View view) {
        CouponListAdapter listAdapter = this.holder;
        CouponInfo9 couponInfo = this.item;
        // Tracking runs first, even when the activity is gone and no navigation follows.
        GaTracker.trackError(StringDecoder.forPair(listAdapter.callback.pageName, couponInfo.couponId));
        if (ActivityUtils.isActivityAlive(listAdapter.activity)) {
            String str = couponInfo.detailScheme;
            // && short-circuits, so an empty or null scheme opens nothing. The order screen opens
            // only when handleUrlOrFallback returns false for a non-empty scheme.
            if (!TextUtils.isEmpty(str) && !UrlHandler.handleUrlOrFallback(listAdapter.activity, null, str, null, true)) {
                ActivityLauncher7.openOrderScreen(listAdapter.activity);
            }
        }
    }
}
