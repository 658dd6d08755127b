/*
 * Titled collection for the swipe menu template whose banners are grouped into pages, each page
 * being its own list of menu banners; the constructor presets the view type name for this
 * template.
 */
package com.milevo.payapp.model.common.collection;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.collection.banner.CollectionSwipeMenuV2Banner;

import app.ui.HomeViewTypes;

import java.util.List;

public class TitleBannerCollectionSwipeMenuV2 extends TitleCollectionBase {

    @SerializedName("banners")
    public List<List<CollectionSwipeMenuV2Banner>> mBanners;

    public TitleBannerCollectionSwipeMenuV2() {
        this.mViewType = HomeViewTypes.VIEW_TYPE.SWIPE_MENU_V2.name();
    }

    public void setBanners(List<List<CollectionSwipeMenuV2Banner>> pages) {
        this.mBanners = pages;
    }

}
