/*
 * Handles a tap on one campus rolling banner. The click opens the banner's link URL through
 * SchemeHandler, using the owning adapter's context, and then records an analytics event built
 * from the banner's category, action and label. The listener keeps the view holder and banner it
 * was created with.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.milevo.payapp.model.common.collection.banner.CollectionCampusRollingBanner;

public final class CampusBannerClickListener2 implements View.OnClickListener {
    public final BannerViewHolder owner;
    public final CollectionCampusRollingBanner banner;

    public CampusBannerClickListener2(BannerViewHolder ownerRef, CollectionCampusRollingBanner collectionCampusRollingBanner) {
        this.owner = ownerRef;
        this.banner = collectionCampusRollingBanner;
    }

    // Routes calls by index; the modulus is resolved at runtime
    private Object handleClick(int index, Object... args) {
        switch (index % (0x586c8949 ^ DispatchSeed.get())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // The adapter context is cast to Activity, so this holder must belong to an
                    // adapter created with an Activity context; otherwise the click throws
                    // ClassCastException before anything is tracked.
                    SchemeHandler.handleUrl((Activity) owner.adapter.context, null, banner.getLinkUrl());
                    GaTracker.trackEvent(banner.getGaCategory(), banner.getGaAction(), banner.getGaLabel());
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(505202, view);
    }

    public Object dispatch(int index, Object... args) {
        return handleClick(index, args);
    }
}
