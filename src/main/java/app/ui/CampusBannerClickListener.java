/*
 * Handles a tap on a campus-zone banner by passing the banner's URL to UrlHandler, then sending a
 * tracking event built from the banner's label, subtitle and title.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.milevo.payapp.menu.campus.templateviews.CollectionCampusZoneBannerView;
import com.milevo.payapp.model.common.collection.banner.CollectionCampusZoneBanner;

public final class CampusBannerClickListener implements View.OnClickListener {
    public final CollectionCampusZoneBannerView bannerView;

    public final CollectionCampusZoneBanner banner;

    public CampusBannerClickListener(CollectionCampusZoneBannerView bannerView, CollectionCampusZoneBanner banner) {
        this.bannerView = bannerView;
        this.banner = banner;
    }

    /**
     * The view's context is cast to Activity, so the banner view must sit in an Activity context
     * or a ClassCastException is thrown.
     */
    @Override
    public final void onClick(View view) {
        //noinspection ConstantConditions
        UrlHandler.handleUrl((Activity) bannerView.getContext(), null, banner.getUrl());
        // Tracking runs after URL handling, so it is skipped if handleUrl throws.
        GaTracker.trackEvent(banner.getLabel(), banner.getSubtitle(), banner.getTitle());
    }
}
