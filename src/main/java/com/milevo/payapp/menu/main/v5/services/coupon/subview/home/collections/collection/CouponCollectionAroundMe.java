/*
 * Models an around-me coupon collection: a banner list, optional more data that controls the title
 * arrow and the more action, and optional extra data holding an address. It is filled by Gson from
 * JSON and carried through Parcels. Every public method passes a fixed index to one private
 * switch, and members the switch does not handle go on to the base class's dispatch. The base
 * field mBannerExposeCount, together with mExpand, decides how many banners show and which more
 * action the view offers.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.extra.CouponCollectionExtra;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.extra.CouponCollectionMore;

import java.util.ArrayList;
import java.util.List;

import app.ui.CouponCollectionAroundMeCreator;
import app.ui.CouponCollectionType;
import app.ui.SeedProvider;

public class CouponCollectionAroundMe extends TitleCouponCollectionBase implements Parcelable{
	public static final Parcelable.Creator<CouponCollectionAroundMe> CREATOR = new CouponCollectionAroundMeCreator();

	@SerializedName("more")
	public CouponCollectionMore mMoreData;

	@SerializedName("bannerList")
	public List<CouponCollectionBannerBasic> mBannerList = new ArrayList<>();

	@SerializedName("extraData")
	public CouponCollectionExtra mExtraData;

	/**
	 * Expanded state, set through setExpanded and carried across Parcels as one byte; it changes
	 * only the more action, not the visible list.
	 */
	public boolean mExpand = false;

	public CouponCollectionAroundMe() {
		mCollectionType = CouponCollectionType.COUPON_COLLECTION.AROUND_ME;
	}

	public CouponCollectionAroundMe(Parcel in) {
		super(in);
		// Assigned after super(in), so any type the base constructor set is replaced by AROUND_ME.
		mCollectionType = CouponCollectionType.COUPON_COLLECTION.AROUND_ME;
		// The read order (more data, extra data, banners, expand flag) must match the serializing
		// case exactly, or later fields are read from the wrong bytes.
		mMoreData = (CouponCollectionMore) in.readParcelable(CouponCollectionMore.class.getClassLoader());
		mExtraData = (CouponCollectionExtra) in.readParcelable(CouponCollectionExtra.class.getClassLoader());
		mBannerList = in.createTypedArrayList(CouponCollectionBannerBasic.CREATOR);
		mExpand = in.readByte() != 0;
	}

	private Object aroundMeDispatch(int index, Object... args) {
		// The member is chosen by the index reduced with a runtime modulus
		int member = index % (0xa00ffc5f ^ SeedProvider.seed());
		switch (member) {
		case 35: {
			boolean hasExtra = hasExtraData();
			Object address = "";
			// An address is returned only when extra data exists and reports one; otherwise the
			// result is an empty string.
			if (hasExtra && mExtraData.hasAddress()) {
				address = mExtraData.mAddress;
			}
			return address;
		}
		case 38:
			return mExtraData;
		case 36:
			return mBannerList;
		case 40:
			return mExpand;
		case 46:
			this.mBannerList = (List<CouponCollectionBannerBasic>) args[0];
			break;
		case 39:
			// No banners gives a fresh empty list. An expose count of zero or less shows every
			// banner. Otherwise the first min(count, size) banners are returned as a subList view
			// backed by mBannerList; for example, 7 banners with a count of 3 give the first 3.
			if (!hasBanners()) {
				return new ArrayList<>();
			}
			if(mBannerList == null) {
				return new ArrayList<>();
			}
			if(mBannerExposeCount <= 0) {
				return mBannerList;
			}
			return mBannerList.subList(0, Math.min(mBannerExposeCount, mBannerList.size()));
		case 43:
			return mMoreData != null && mMoreData.isArrowEnabled();
		case 45:
			return mMoreData != null && mMoreData.isEnabled();
		case 37:
			// The number of hidden banners decides the action. With 10 banners and a count of 3, 7
			// are hidden, so POPUP. With 6 and 3, 3 are hidden, so EXPAND, or COLLAPSE once
			// mExpand is true. When there are no more banners than the count, the result is NONE.
			if(mBannerList == null || mBannerList.isEmpty()) {
				return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
			}else if (mBannerList.size() <= mBannerExposeCount) {
				return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
			}else if (mBannerList.size() - mBannerExposeCount >= 5  ){
				return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.POPUP;
			} else if (mBannerList.size() - mBannerExposeCount < 5) {
				return mExpand ? CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.COLLAPSE : CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.EXPAND;
			} else {
				return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
			}
		case 49:
			this.mMoreData = (CouponCollectionMore) args[0];
			break;
		case 48:
			this.mExtraData = (CouponCollectionExtra) args[0];
			break;
		case 41:
			return mBannerList != null && !mBannerList.isEmpty();
		case 42:
			return mExtraData != null;
		case 44:
			return mMoreData != null;
		case 47:
			mExpand = (Boolean) args[0];
			break;
		case 13:
			// The title arrow is forced to NONE unless more data exists with its arrow enabled;
			// otherwise the base class chooses.
			return !isArrowVisible() ? TitleArrowIconVisible.NONE : super.getArrowIconVisible();
		case 7511: {
			Parcel parcel = (Parcel) args[0];
			int i = (Integer) args[1];
			super.writeToParcel(parcel, i);
			// The type is reassigned only in memory, after the base fields have already been
			// written.
			mCollectionType = CouponCollectionType.COUPON_COLLECTION.AROUND_ME;
			// These are written in the order the Parcel constructor reads them, and the expand
			// flag becomes 1 or 0.
			parcel.writeParcelable(mMoreData, i);
			parcel.writeParcelable(mExtraData, i);
			parcel.writeTypedList(mBannerList);
			parcel.writeByte((byte) (mExpand ? 1 : 0));
			break;
		}
		case 2144:
			return 0;
		default:
			// The base receives the reduced member rather than the original index.
			return super.dispatch(member, args);
		}
		// Setter cases break out of the switch and return null.
		return null;
	}

	@Override
	public int describeContents() {
		return (Integer) aroundMeDispatch(654944);
	}

	@Override
	public Object dispatch(int index, Object... args) {
		return aroundMeDispatch(index, args);
	}

	public CouponCollectionType.COUPON_COLLECTION_MORE_ACTION getMoreAction() {
		return (CouponCollectionType.COUPON_COLLECTION_MORE_ACTION) aroundMeDispatch(46117);
	}

	public List<CouponCollectionBannerBasic> getBannerList() {
		return (List<CouponCollectionBannerBasic>) aroundMeDispatch(38436);
	}

	public List<CouponCollectionBannerBasic> getVisibleBannerList() {
		return (List<CouponCollectionBannerBasic>) aroundMeDispatch(122919);
	}

	@Override
	public TitleArrowIconVisible getArrowIconVisible() {
		return (TitleArrowIconVisible) aroundMeDispatch(599053);
	}

	public CouponCollectionExtra getExtraData() {
		return (CouponCollectionExtra) aroundMeDispatch(691238);
	}

	public boolean isExpanded() {
		return (Boolean) aroundMeDispatch(660520);
	}

	public boolean isMoreEnabled() {
		return (Boolean) aroundMeDispatch(721965);
	}

	public void setBannerList(List<CouponCollectionBannerBasic> bannerList) {
		aroundMeDispatch(99886, bannerList);
	}

	public boolean isArrowVisible() {
		return (Boolean) aroundMeDispatch(84523);
	}

	public void setExpanded(boolean z) {
		aroundMeDispatch(506927, z);
	}

	public String getExtraAddress() {
		return (String) aroundMeDispatch(360995);
	}

	public void setMoreData(CouponCollectionMore moreData) {
		aroundMeDispatch(15409, moreData);
	}

	public boolean hasBanners() {
		return (Boolean) aroundMeDispatch(130601);
	}

	public void setExtraData(CouponCollectionExtra extraData) {
		aroundMeDispatch(268848, extraData);
	}

	public boolean hasExtraData() {
		return (Boolean) aroundMeDispatch(698922);
	}

	public boolean hasMoreData() {
		return (Boolean) aroundMeDispatch(483884);
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		aroundMeDispatch(468311, parcel, i);
	}
}
