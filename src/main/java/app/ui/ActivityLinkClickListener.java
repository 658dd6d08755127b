/*
 * Click handler for one banner item of a BrandRepresentViewHolder. It records a page view whose
 * name ends with the item title, then sends the item url to UrlHandler.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

/**
 * Tracks the click and opens the item's link when the host context is an Activity.
 */
public final class ActivityLinkClickListener implements View.OnClickListener {
    public final BannerItem item;
    public final BrandRepresentViewHolder presenter;

    public ActivityLinkClickListener(BrandRepresentViewHolder viewHolderPresenter, BannerItem item) {
        this.presenter = viewHolderPresenter;
        this.item = item;
    }

    @Override
    public final void onClick(View arg) {
        BrandRepresentViewHolder presenter = this.presenter;
        BannerItem item = this.item;
        // The page name is a prefix built by StringDecoder followed by item.title; a null title
        // appends the text null.
        GaTracker.trackPage(new StringBuilder(StringDecoder.decode("", (short) (SeedSource.getSeed() ^ 0x565c))).append(item.title).toString());
        // UrlHandler takes an Activity. Any other adapter context skips navigation, but the page
        // view has already been tracked.
        if (presenter.adapter.context instanceof Activity) {
            UrlHandler.handleUrl((Activity) presenter.adapter.context, null, item.url);
        }
    }
}
