/*
 * Gson-mapped titled collection that adds an optional subtitle, a flag that switches it on, and a
 * generic banner list of type T.
 */
package com.milevo.payapp.model.common.collection;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubTitleBannerCollection<T> extends TitleCollectionBase {
    @SerializedName("subtitle")
    public String subTitle;
    @SerializedName("subtitleEnabled")
    public boolean subTitleEnabled;
    @SerializedName("banners")
    public List<T> mBanners;

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubTitleEnabled(boolean subTitleEnabled) {
        this.subTitleEnabled = subTitleEnabled;
    }

    /**
     * False both when the banner list is null, for example when the JSON has no banners key, and
     * when the list is empty.
     */
    public boolean hasBanners() {
        return mBanners != null && !mBanners.isEmpty();
    }
}
