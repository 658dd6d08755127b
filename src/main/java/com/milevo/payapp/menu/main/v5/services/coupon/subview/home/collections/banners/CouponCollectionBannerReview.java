/*
 * Carries a review banner's text alongside the product banner fields. The text is filled from the
 * reviewText JSON key and moved through Parcels. Each public method hands a fixed index, with any
 * arguments, to one private switch, which reads, tests, sets or serializes the text.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.CouponCollectionBannerReviewCreator;
import app.ui.SeedProvider;

public class CouponCollectionBannerReview extends CouponCollectionBannerProductBase implements Parcelable{
	public static final Parcelable.Creator<CouponCollectionBannerReview> CREATOR = new CouponCollectionBannerReviewCreator();

	@SerializedName("reviewText")
	public String mReviewText;

	public CouponCollectionBannerReview(Parcel in) {
		super(in);
		// The text is read after the base fields, matching the order in which the serializing case
		// writes them.
		mReviewText = in.readString();
	}

	private Object reviewDispatch(int index, Object... args) {
		// The member is chosen by the index reduced with a runtime modulus
		int member = index % (0xa00ffc5f ^ SeedProvider.seed());
		switch (member) {
		case 37:
			// Null text and empty text both come back as an empty string.
			return TextUtils.isEmpty(mReviewText) ? "" : mReviewText;
		case 38:
			return !TextUtils.isEmpty(mReviewText);
		case 39:
			this.mReviewText = (String) args[0];
			break;
		case 7511: {
			Parcel parcel = (Parcel) args[0];
			// Base fields go first and the text goes last, which is the order the Parcel
			// constructor reads them back.
			super.writeToParcel(parcel, (Integer) args[1]);
			parcel.writeString(mReviewText);
			break;
		}
		case 2144:
			return 0;
		default:
			// Unmatched members return null here without consulting the base class.
			return null;
		}
		return null;
	}

	@Override
	public int describeContents() {
		return (Integer) reviewDispatch(178784);
	}

	public Object dispatch(int index, Object... args) {
		return reviewDispatch(index, args);
	}

	public String getReviewText() {
		return (String) reviewDispatch(253477);
	}

	public boolean hasReviewText() {
		return (Boolean) reviewDispatch(168998);
	}

	public void setReviewText(String str) {
		reviewDispatch(437799, str);
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		reviewDispatch(683351, parcel, i);
	}
}
