/*
 * Callback contract for a banner collection: a selected banner, page changes, and numeric
 * dispatch.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.banner.CollectionBanner;

public interface CollectionBannerListener2 {
    void onBannerSelected(CollectionBanner collectionBanner);

    void onPageChanged(int i, int i2);

    Object dispatch(int code, Object... args);
}
