/*
 * Click listener that hands the banner's detailUrl to UrlHandler.handleUrl, using the holder
 * owner's context as the Activity.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public final class ShareClickListener5 implements View.OnClickListener {
    public final EventBannerHolder2 holder;
    public final PromotionBanner banner;

    public ShareClickListener5(EventBannerHolder2 eventBannerHolder, PromotionBanner promotionBanner) {
        this.holder = eventBannerHolder;
        this.banner = promotionBanner;
    }

    @Override
    public final void onClick(View view) {
        // The cast throws ClassCastException if the owner's context is not an Activity; the second
        // argument is passed as null.
        UrlHandler.handleUrl((Activity) this.holder.owner.context, null, this.banner.detailUrl);
    }
}
