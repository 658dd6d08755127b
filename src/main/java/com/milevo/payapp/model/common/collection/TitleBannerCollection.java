/*
 * Titled collection holding a generic banner list of type T, read from the JSON key banners, with
 * a check for whether any banners are present.
 */
package com.milevo.payapp.model.common.collection;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TitleBannerCollection<T> extends TitleCollectionBase {
    @SerializedName("banners")
    public List<T> mBanners;

    public boolean hasBanners() {
        return mBanners != null && !mBanners.isEmpty();
    }

    public void setBanners(List<T> banners) {
        mBanners = banners;
    }
}
