/*
 * Click handler on the renewed offline payment completion screen. It records an analytics screen
 * name and then opens the payment result's link URL.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.offline.OfflinePaymentCompleteRenewalActivity;

public final class OfflinePaymentShareListener implements View.OnClickListener {
    public final OfflinePaymentCompleteRenewalActivity activity;

    public OfflinePaymentShareListener(OfflinePaymentCompleteRenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OfflinePaymentCompleteRenewalActivity activity = this.activity;
        // The screen name is a decoded prefix followed by the link's name. Both paymentResult and
        // link are dereferenced, so a null one throws before any URL is handled.
        Analytics.setScreenName(activity, new StringBuilder(KeyDecoder.decodeAlternate("", (short) (PcgRandom.seedInt() ^ 0xffffbca6))).append(activity.paymentResult.link.name).toString());
        UrlHandler.handleUrl(activity, null, activity.paymentResult.link.url);
    }
}
