/*
 * Represents the shopping-savings title row and records whether the search produced results. It
 * has no no-argument constructor, so the flag must be given at creation, and setHasSearchResult
 * can change it later. TAG is decoded once at class load from a single seed-derived short key.
 */
package com.milevo.payapp.model.home.targetcoupon.search.item;

import app.ui.ApkCertLoader;
import app.ui.ItemTypes;
import app.ui.SeedProviderT;

public class PaycoCouponSearchItemShoppingSavingTitle extends PaycoCouponSearchItemBase {
    /**
     * Filled by the static block below with one decodeSingle call; as a static final field it
     * cannot be reassigned after that.
     */
    public static final String TAG;

    static {
        // the tag is stored encoded and decoded at class load
        TAG = ApkCertLoader.decodeSingle("", (short) (SeedProviderT.seed() ^ 0xffffaff4));
    }

    //--------------------------------------------------------------------------
    // MEMBER VALUES
    //--------------------------------------------------------------------------
    public boolean mHasSearchResult;

    //--------------------------------------------------------------------------
    // CONSTRUCTOR METHOD
    //--------------------------------------------------------------------------
    public PaycoCouponSearchItemShoppingSavingTitle(boolean pHasSearchResult) {
        // Only the item type and the flag are set here; any other base-class fields keep their
        // defaults.
        mItemType = ItemTypes.ITEM.SHOPPING_SAVING_TITLE;

        mHasSearchResult = pHasSearchResult;
    }

    //--------------------------------------------------------------------------
    // GETTER AND SETTER
    //--------------------------------------------------------------------------

    //--------------------------------------------------------------------------
    // PUBLIC METHOD
    //--------------------------------------------------------------------------
    public void setHasSearchResult(boolean pHasSearchResult) {
        // Overwrites the flag passed to the constructor; mItemType is not touched and stays the
        // shopping-savings title type.
        mHasSearchResult = pHasSearchResult;
    }
    //--------------------------------------------------------------------------
    // PRIVATE METHOD
    //--------------------------------------------------------------------------

    //--------------------------------------------------------------------------
    // INNER CLASS
    //--------------------------------------------------------------------------
}
