/*
 * Holds a titled collection whose content is a list of tabs, read from the JSON key tabList, with
 * accessors that tolerate a null list.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection;

import com.google.gson.annotations.SerializedName;

import app.ui.CouponCollectionTab;

import java.util.ArrayList;
import java.util.List;

public class CouponCollectionPersonalRelatedTab extends TitleCouponCollectionBase {
    @SerializedName("tabList")
    public List<CouponCollectionTab> mTabList;

    public boolean hasTabs() {
        return mTabList != null && !mTabList.isEmpty();
    }

    /**
     * A missing list yields a fresh empty list, so anything added to that result is not kept by
     * the model.
     */
    public List<CouponCollectionTab> getTabs() {
        if (mTabList == null) {
            return new ArrayList<>();
        }

        return mTabList;
    }
}
