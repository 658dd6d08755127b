/*
 * Holds one coupon search response: matched coupons and shopping malls, recommended coupons and
 * malls, and link items, each a list that Gson fills from its JSON key. The five lists are
 * parceled in a fixed order, and the Parcel constructor reads them back in that order with each
 * item type's creator. The has methods let callers test a list for content without null checks,
 * and the two recommendation getters always return a list.
 */
package com.milevo.payapp.model.home.targetcoupon.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemCoupon;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemElevenStLinkItem;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemShoppingSaving;

import app.ui.CouponSearchResultCreator;

import java.util.ArrayList;
import java.util.List;

public class PaycoCouponSearchResult implements Parcelable {
    public static final Parcelable.Creator<PaycoCouponSearchResult> CREATOR = new CouponSearchResultCreator();

    @SerializedName("coupons")
    public List<PaycoCouponSearchItemCoupon> mCouponList;

    @SerializedName("shoppingMalls")
    public List<PaycoCouponSearchItemShoppingSaving> mShoppingSavingList;

    @SerializedName("recommendCoupons")
    public List<PaycoCouponSearchItemCoupon> mRecommendCouponList;

    @SerializedName("recommendShoppingMalls")
    public List<PaycoCouponSearchItemShoppingSaving> mRecommendShoppingSavingList;

    @SerializedName("elevenstItems")
    public List<PaycoCouponSearchItemElevenStLinkItem> mElevenStItemList;

    public PaycoCouponSearchResult() {
    }

    /**
     * The order must mirror writeToParcel: coupons, malls, recommended coupons, recommended malls,
     * then link items. The two coupon lists share a creator, as do the two mall lists, so a swap
     * would not fail but would silently mix them up.
     */
    public PaycoCouponSearchResult(Parcel in) {

        mCouponList = in.createTypedArrayList(PaycoCouponSearchItemCoupon.CREATOR);
        mShoppingSavingList = in.createTypedArrayList(PaycoCouponSearchItemShoppingSaving.CREATOR);
        mRecommendCouponList = in.createTypedArrayList(PaycoCouponSearchItemCoupon.CREATOR);
        mRecommendShoppingSavingList = in.createTypedArrayList(PaycoCouponSearchItemShoppingSaving.CREATOR);
        mElevenStItemList = in.createTypedArrayList(PaycoCouponSearchItemElevenStLinkItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mCouponList);
        dest.writeTypedList(mShoppingSavingList);
        dest.writeTypedList(mRecommendCouponList);
        dest.writeTypedList(mRecommendShoppingSavingList);
        dest.writeTypedList(mElevenStItemList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Stores the given reference as it is; null is allowed and makes hasCoupons return false.
     */
    public void setCouponList(List<PaycoCouponSearchItemCoupon> couponList) {
        mCouponList = couponList;
    }

    public void setShoppingSavingList(List<PaycoCouponSearchItemShoppingSaving> shoppingSavingList) {
        mShoppingSavingList = shoppingSavingList;
    }

    /**
     * <p>
     * return 시 NPE 가 발생하지 않도록 방어 로직 적용.
     * </p>
     *
     */
    public List<PaycoCouponSearchItemCoupon> getRecommendCouponList() {
        // An empty stored list is also replaced by a new ArrayList, so adding to the returned list
        // changes this object only when the field already held items; for a null or empty field,
        // the additions are lost.
        return mRecommendCouponList != null && !mRecommendCouponList.isEmpty() ? mRecommendCouponList : new ArrayList<>();
    }

    public void setRecommendCouponList(List<PaycoCouponSearchItemCoupon> recommendCouponList) {
        mRecommendCouponList = recommendCouponList;
    }

    /**
     * <p>
     * return 시 NPE 가 발생하지 않도록 방어 로직 적용.
     * </p>
     *
     */
    public List<PaycoCouponSearchItemShoppingSaving> getRecommendShoppingSavingList() {
        // Follows the same rule as the coupon getter: a null or empty field yields a new ArrayList
        // that is not linked to this object.
        return mRecommendShoppingSavingList != null && !mRecommendShoppingSavingList.isEmpty() ?
                mRecommendShoppingSavingList : new ArrayList<>();
    }

    public void setRecommendShoppingSavingList(List<PaycoCouponSearchItemShoppingSaving> recommendShoppingSavingList) {
        mRecommendShoppingSavingList = recommendShoppingSavingList;
    }

    /**
     * True only for a non-null list with at least one item; null and empty both give false.
     */
    public boolean hasRecommendCoupons() {
        return mRecommendCouponList != null && !mRecommendCouponList.isEmpty();
    }

    public boolean hasRecommendShoppingSavings() {
        return mRecommendShoppingSavingList != null && !mRecommendShoppingSavingList.isEmpty();
    }

    public boolean hasAnyRecommendation() {
        return hasCoupons() || hasShoppingSavings();
    }

    public boolean hasCoupons() {
        return mCouponList != null && !mCouponList.isEmpty();
    }

    public boolean hasShoppingSavings() {
        return mShoppingSavingList != null && !mShoppingSavingList.isEmpty();
    }

    /**
     * Applies the same non-null, non-empty test as the other has methods, here to the link items.
     */
    public boolean hasElevenStItems() {
        return mElevenStItemList != null && !mElevenStItemList.isEmpty();
    }

    public void setElevenStItemList(List<PaycoCouponSearchItemElevenStLinkItem> elevenStItemList) {
        mElevenStItemList = elevenStItemList;
    }
}
