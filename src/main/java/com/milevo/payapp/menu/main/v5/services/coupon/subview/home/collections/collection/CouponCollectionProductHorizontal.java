/*
 * Models a horizontal product coupon collection: a product banner list plus optional more data
 * that controls the title arrow and whether a popup is offered. It is filled by Gson and carried
 * through Parcels. Public methods pass fixed indexes to one private switch, and members the switch
 * does not handle go on to the base class's dispatch. It keeps no expanded state, so the more
 * action is either a popup or nothing.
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
import app.ui.CouponCollectionProductHorizontalCreator;
import app.ui.SeedProvider;

public class CouponCollectionProductHorizontal extends TitleCouponCollectionBase implements Parcelable{
	public static final Parcelable.Creator<CouponCollectionProductHorizontal> CREATOR = new CouponCollectionProductHorizontalCreator();

	@SerializedName("more")
	public CouponCollectionMore mMoreData;

	@SerializedName("bannerList")
	public List<CouponCollectionBannerProductBase> mBannerList = new ArrayList<>();

	public CouponCollectionProductHorizontal() {
		mCollectionType = CouponCollectionType.COUPON_COLLECTION.PRODUCT_HORIZONTAL;
	}

	public CouponCollectionProductHorizontal(Parcel in) {
		super(in);
		// The type is set after super(in), replacing any type the base constructor assigned. More
		// data and banners are then read in the order the serializing case writes them.
		mCollectionType = CouponCollectionType.COUPON_COLLECTION.PRODUCT_HORIZONTAL;
		mMoreData = (CouponCollectionMore) in.readParcelable(CouponCollectionMore.class.getClassLoader());
		mBannerList = in.createTypedArrayList(CouponCollectionBannerProductBase.CREATOR);
	}

	private Object productHorizontalDispatch(int index, Object... args) {
		// The member is chosen by the index reduced with a runtime modulus
		int member = index % (0xa00ffc5f ^ SeedProvider.seed());
		switch (member) {
		 case 40:
			this.mMoreData = (CouponCollectionMore) args[0];
			break;
		case 36:
			return mBannerList != null && !mBannerList.isEmpty();
		 case 38:
			return mMoreData != null;
		case 39:
			this.mBannerList = (List<CouponCollectionBannerProductBase>) args[0];
			break;
		case 37:
			return mMoreData != null && mMoreData.isArrowEnabled();
		 case 35:
			// Only a surplus of at least 5 over the expose count opens a popup. For example, 9
			// banners with a count of 3 leave 6 hidden, so POPUP, while 7 with 3 leave 4, so NONE.
			// Lists no longer than the count also give NONE.
			if(mBannerList == null || mBannerList.isEmpty()) {
				return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
			}else if (mBannerList.size() <= mBannerExposeCount) {
				return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
			}else if (mBannerList.size() - mBannerExposeCount >= 5  ){
				return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.POPUP;
			} else {
				return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
			}
		 case 13:
			// The arrow is NONE unless more data exists with its arrow enabled; otherwise the base
			// class decides.
			return !isArrowVisible() ? TitleArrowIconVisible.NONE : super.getArrowIconVisible();
		case 7511: {
			Parcel parcel = (Parcel) args[0];
			int i = (Integer) args[1];
			super.writeToParcel(parcel, i);
			// Resets the type in memory only, since the base fields have already been written.
			mCollectionType = CouponCollectionType.COUPON_COLLECTION.PRODUCT_HORIZONTAL;
			// Writes more data, then banners, matching the Parcel constructor's read order.
			parcel.writeParcelable(mMoreData, i);
			parcel.writeTypedList(mBannerList);
			break;
		}
		case 2144:
			return 0;
		default:
			// Passes the reduced member, not the original index, to the base.
			return super.dispatch(member, args);
		}
		// Setter cases leave the switch and return null.
		return null;
	}

	@Override
	public int describeContents() {
		return (Integer) productHorizontalDispatch(125024);
	}

	@Override
	public Object dispatch(int index, Object... args) {
		return productHorizontalDispatch(index, args);
	}

	public void setMoreData(CouponCollectionMore moreData) {
		productHorizontalDispatch(46120, moreData);
	}

	public void setBannerList(List<CouponCollectionBannerProductBase> bannerList) {
		productHorizontalDispatch(322599, bannerList);
	}

	public boolean isArrowVisible() {
		return (Boolean) productHorizontalDispatch(652837);
	}

	public CouponCollectionType.COUPON_COLLECTION_MORE_ACTION getMoreAction() {
		return (CouponCollectionType.COUPON_COLLECTION_MORE_ACTION) productHorizontalDispatch(
				307235);
	}

	public boolean hasBanners() {
		return (Boolean) productHorizontalDispatch(215076);
	}

	public boolean hasMoreData() {
		return (Boolean) productHorizontalDispatch(529958);
	}

	@Override
	public TitleArrowIconVisible getArrowIconVisible() {
		return (TitleArrowIconVisible) productHorizontalDispatch(207373);
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		productHorizontalDispatch(214871, parcel, i);
	}
}
