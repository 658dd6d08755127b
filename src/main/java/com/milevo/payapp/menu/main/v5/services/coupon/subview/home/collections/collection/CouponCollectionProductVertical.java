/*
 * Models a vertical product coupon collection: a product banner list, optional more data and an
 * expanded flag. It is filled by Gson and carried through Parcels. Public methods pass fixed
 * indexes to one private switch, and members the switch does not handle go to the base class's
 * dispatch. The base field mBannerExposeCount limits the banners shown while collapsed, and
 * mExpand both reveals the rest and switches the more action between EXPAND and COLLAPSE.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerProductBase;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.extra.CouponCollectionMore;

import java.util.ArrayList;
import java.util.List;

import app.ui.CouponCollectionType;
import app.ui.CouponCollectionProductVerticalCreator;
import app.ui.SeedProvider;

public class CouponCollectionProductVertical extends TitleCouponCollectionBase implements Parcelable{
	public static final Parcelable.Creator<CouponCollectionProductVertical> CREATOR = new CouponCollectionProductVerticalCreator();

	@SerializedName("more")
	public CouponCollectionMore mMoreData;

	@SerializedName("bannerList")
	public List<CouponCollectionBannerProductBase> mBannerList = new ArrayList<>();

	/**
	 * Expanded state, carried through Parcels as one byte; when true, the visible list returns
	 * every banner.
	 */
	public boolean mExpand = false;

	public CouponCollectionProductVertical() {
		mCollectionType = CouponCollectionType.COUPON_COLLECTION.PRODUCT_VERTICAL;
	}

	public CouponCollectionProductVertical(Parcel in) {
		super(in);
		// Replaces any type set by super(in). The reads that follow must keep the order used by
		// the serializing case: more data, banners, then the expand byte.
		mCollectionType = CouponCollectionType.COUPON_COLLECTION.PRODUCT_VERTICAL;
		mMoreData = (CouponCollectionMore) in.readParcelable(CouponCollectionMore.class.getClassLoader());
		mBannerList = in.createTypedArrayList(CouponCollectionBannerProductBase.CREATOR);
		mExpand = in.readByte() != 0;
	}

	private Object productVerticalDispatch(int index, Object... args) {
		// The member is chosen by the index reduced with a runtime modulus
		int member = index % (0xa00ffc5f ^ SeedProvider.seed());
		switch (member) {
		 case 13:
			// The arrow is NONE unless more data exists with its arrow enabled; otherwise the base
			// class decides.
			return !isArrowVisible() ? TitleArrowIconVisible.NONE : super.getArrowIconVisible();
		 case 39:
			return mMoreData != null && mMoreData.isArrowEnabled();
		case 38:
			return mBannerList != null && !mBannerList.isEmpty();
		case 41:
			return mMoreData != null && mMoreData.isEnabled();
		 case 40:
			return mMoreData != null;
		case 43:
			this.mMoreData = (CouponCollectionMore) args[0];
			break;
		case 42:
			this.mBannerList = (List<CouponCollectionBannerProductBase>) args[0];
			break;
		case 37:
			// An empty or null list gives a fresh empty list. When expanded, or when the count is
			// zero or less, the backing list itself is returned. Otherwise the first min(count,
			// size) banners come back as a subList view; for example, 10 banners with a count of 4
			// give 4 while collapsed.
			if (!hasBanners()) {
				return new ArrayList<>();
			}
			if(mBannerList == null) {
				return new ArrayList<>();
			}
			if(mExpand) {
				return mBannerList;
			}
			if(mBannerExposeCount <= 0) {
				return mBannerList;
			}
			return mBannerList.subList(0, Math.min(mBannerExposeCount, mBannerList.size()));
		case 36:
			// There is no popup case. Any surplus over the expose count offers EXPAND, or COLLAPSE
			// while mExpand is true; for example, 5 banners with a count of 4 give EXPAND, and 4
			// or fewer give NONE.
			if(mBannerList == null || mBannerList.isEmpty()) {
				return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
			}else if (mBannerList.size() <= mBannerExposeCount) {
				return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
			}else if (mExpand){
				return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.COLLAPSE;
			} else {
				return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.EXPAND;
			}
		 case 35:
			return mBannerList;
		case 7511: {
			Parcel parcel = (Parcel) args[0];
			int i = (Integer) args[1];
			super.writeToParcel(parcel, i);
			// Reassigned in memory only, because the base fields were written just before.
			mCollectionType = CouponCollectionType.COUPON_COLLECTION.PRODUCT_VERTICAL;
			// The order must mirror the Parcel constructor: more data, banners, then the expand
			// flag as 1 or 0.
			parcel.writeParcelable(mMoreData, i);
			parcel.writeTypedList(mBannerList);
			parcel.writeByte((byte) (mExpand ? 1 : 0));
			break;
		}
		case 2144:
			return 0;
		default:
			// The reduced member, not the original index, goes to the base.
			return super.dispatch(member, args);
		}
		// Setter cases break out of the switch and return null.
		return null;
	}

	@Override
	public int describeContents() {
		return (Integer) productVerticalDispatch(317024);
	}

	@Override
	public Object dispatch(int index, Object... args) {
		return productVerticalDispatch(index, args);
	}

	public List<CouponCollectionBannerProductBase> getBannerList() {
		return (List<CouponCollectionBannerProductBase>) productVerticalDispatch(
				107555);
	}

	public boolean hasMoreData() {
		return (Boolean) productVerticalDispatch(422440);
	}

	public boolean isMoreEnabled() {
		return (Boolean) productVerticalDispatch(291881);
	}

	public boolean hasBanners() {
		return (Boolean) productVerticalDispatch(92198);
	}

	@Override
	public TitleArrowIconVisible getArrowIconVisible() {
		return (TitleArrowIconVisible) productVerticalDispatch(
				414733);
	}

	public void setBannerList(List<CouponCollectionBannerProductBase> bannerList) {
		productVerticalDispatch(138282, bannerList);
	}

	public List<CouponCollectionBannerProductBase> getVisibleBannerList() {
		return (List<CouponCollectionBannerProductBase>) productVerticalDispatch(
				215077);
	}

	public CouponCollectionType.COUPON_COLLECTION_MORE_ACTION getMoreAction() {
		return (CouponCollectionType.COUPON_COLLECTION_MORE_ACTION) productVerticalDispatch(
				115236);
	}

	public boolean isArrowVisible() {
		return (Boolean) productVerticalDispatch(314919);
	}

	public void setMoreData(CouponCollectionMore moreData) {
		productVerticalDispatch(422443, moreData);
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		productVerticalDispatch(76631, parcel, i);
	}
}
