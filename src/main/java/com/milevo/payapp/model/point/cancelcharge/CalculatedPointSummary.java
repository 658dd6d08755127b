/*
 * Carries the amounts from a cancellation balance calculation, five ints and three strings mapped
 * from JSON keys, and passes them between Android components as a Parcelable. Besides plain
 * accessors, it formats the cancel amount through AmountFormatter and builds a label that joins
 * the PG code name with the gift ID. writeToParcel and the Parcel constructor share one field
 * order: five ints, then three strings. dispatch reaches the reads, the writes, describeContents
 * and the parcel write through one int command.
 */
package com.milevo.payapp.model.point.cancelcharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.AmountFormatter;
import app.ui.CalculatedPointSummaryCreator;
import app.ui.IntMath;
import app.ui.KeySeedProvider;
import app.ui.SeedProvider;
import app.ui.StringDecoder;

public class CalculatedPointSummary implements Parcelable {    /* 잔여금 계산 결과 요약 Model 입니다. */

	@SerializedName("beforeRestAmt")
	public int mBeforeRestAmt;

	@SerializedName("cancelAmt")
	public int mCancelAmt;

	@SerializedName("feeAmt")
	public int mFeeAmt;

	@SerializedName("cancelPointAmt")
	public int mCancelPointAmt;

	@SerializedName("afterRestAmt")
	public int mAfterRestAmt;

	@SerializedName("pgCodeName")
	public String mPgCodeName;

	@SerializedName("giftID")
	public String mGiftID;

	@SerializedName("inflowPath")
	public String mInflowPath;

	////////////////////////////////////////////////////////
	//---------------------------------------------- public
	////////////////////////////////////////////////////////

	public CalculatedPointSummary() {
	}

	public int getBeforeRestAmt() {
		return mBeforeRestAmt;
	}

	public int getCancelAmt() {
		return mCancelAmt;
	}

	/**
	 * Formatting of the raw int is left to AmountFormatter.formatObject, and dispatch case 1
	 * produces the same text.
	 */
	public String getCancelAmtText() {
		return AmountFormatter.formatObject(mCancelAmt);
	}

	public int getFeeAmt() {
		return mFeeAmt;
	}

	public int getCancelPointAmt() {
		return mCancelPointAmt;
	}

	public int getAfterRestAmt() {
		return mAfterRestAmt;
	}

	// PG code name, combined with the gift ID when one is present
	public String getPgCodeNameWithGiftID() {
		// The format pattern is decoded at runtime by StringDecoder with keys derived from
		// KeySeedProvider.seed(). It receives mPgCodeName and then mGiftID as its arguments, in
		// that order.
		if (this.mGiftID != null && !this.mGiftID.isEmpty())
			return String.format(StringDecoder.decode("`0ec3i", (short) StringDecoder.mixKey(KeySeedProvider.seed(), 28597), (short) IntMath.combine(KeySeedProvider.seed(), 32383)),
					this.mPgCodeName, this.mGiftID);
		// A null or empty gift ID ends up here, so a giftID of "" returns the PG code name alone,
		// which may itself be null.
		return this.mPgCodeName;
	}

	public String getGiftID() {
		return mGiftID;
	}

	public void setBeforeRestAmt(final int beforeRestAmt) {
		mBeforeRestAmt = beforeRestAmt;
	}

	public void setCancelAmt(final int cancelAmt) {
		mCancelAmt = cancelAmt;
	}

	public void setFeeAmt(final int feeAmt) {
		mFeeAmt = feeAmt;
	}

	public void setCancelPointAmt(final int cancelPointAmt) {
		mCancelPointAmt = cancelPointAmt;
	}

	public void setAfterRestAmt(final int afterRestAmt) {
		mAfterRestAmt = afterRestAmt;
	}

	public void setPgCodeName(final String pgCodeName) {
		mPgCodeName = pgCodeName;
	}

	public void setGiftID(final String giftID) {
		mGiftID = giftID;
	}

	public void setInflowPath(final String inflowPath) {
		mInflowPath = inflowPath;
	}

	////////////////////////////////////////////////////////
	//------------------------------------ Parcelable (필수)
	////////////////////////////////////////////////////////

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The Parcel constructor and dispatch case 7511 must repeat this order exactly: five ints,
		// then mPgCodeName, mGiftID and mInflowPath.
		dest.writeInt(this.mBeforeRestAmt);
		dest.writeInt(this.mCancelAmt);
		dest.writeInt(this.mFeeAmt);
		dest.writeInt(this.mCancelPointAmt);
		dest.writeInt(this.mAfterRestAmt);
		dest.writeString(this.mPgCodeName);
		dest.writeString(this.mGiftID);
		dest.writeString(this.mInflowPath);
	}

	////////////////////////////////////////////////////////
	//--------------------------------- Parcelable (필수 2)
	////////////////////////////////////////////////////////

	public CalculatedPointSummary(Parcel in) {
		// Reads by position, and afterRestAmt is the fifth int. Adding a field anywhere but the
		// end of both sequences shifts every later value.
		this.mBeforeRestAmt = in.readInt();
		this.mCancelAmt = in.readInt();
		this.mFeeAmt = in.readInt();
		this.mCancelPointAmt = in.readInt();
		this.mAfterRestAmt = in.readInt();
		this.mPgCodeName = in.readString();
		this.mGiftID = in.readString();
		this.mInflowPath = in.readString();
	}

	public static final Parcelable.Creator<CalculatedPointSummary> CREATOR = new CalculatedPointSummaryCreator();
	
	// Command-indexed access to the members above; the command is reduced by a runtime-derived modulus
	public Object dispatch(int command, Object... args) {
		Object result = null;
		
		// Read cases take fields directly and autobox them into result. A negative command leaves
		// a remainder of zero or less and falls through to return null.
		switch (command % (0xa00ffc5f ^ SeedProvider.seed())) {
		case 1:
			result = AmountFormatter.formatObject(mCancelAmt);
			break;
		case 2:
			result = mAfterRestAmt;
			break;
		case 3:
			result = mBeforeRestAmt;
			break;
		case 4:
			result = mCancelAmt;
			break;
		case 5:
			result = mCancelPointAmt;
			break;
		case 6:
			result = getPgCodeNameWithGiftID();
			break;
		case 7:
			result = mFeeAmt;
			break;
		case 8:
			result = mGiftID;
			break;
		case 9:
			// Write cases cast args[0]. For int fields, a null Integer throws NullPointerException
			// on unboxing, and a non-Integer throws ClassCastException.
			mAfterRestAmt = (Integer) args[0];
			break;
		case 10:
			mBeforeRestAmt = (Integer) args[0];
			break;
		case 11:
			mCancelAmt = (Integer) args[0];
			break;
		case 12:
			mCancelPointAmt = (Integer) args[0];
			break;
		case 13:
			mFeeAmt = (Integer) args[0];
			break;
		case 14:
			mGiftID = (String) args[0];
			break;
		case 15:
			mInflowPath = (String) args[0];
			break;
		case 16:
			mPgCodeName = (String) args[0];
			break;
		// Returns the same value as describeContents.
		case 2144:
			result = 0;
			break;
		// args[1] takes the place of flags and must be a non-null Integer because it is unboxed.
		// Its value does not change the bytes written.
		case 7511:
			Parcel parcel = (Parcel) args[0];
			((Integer) args[1]).intValue();
			parcel.writeInt(this.mBeforeRestAmt);
			parcel.writeInt(this.mCancelAmt);
			parcel.writeInt(this.mFeeAmt);
			parcel.writeInt(this.mCancelPointAmt);
			parcel.writeInt(this.mAfterRestAmt);
			parcel.writeString(this.mPgCodeName);
			parcel.writeString(this.mGiftID);
			parcel.writeString(this.mInflowPath);
			break;
		default:
			break;
		}
		
		// Write cases and unmatched remainders leave result at its initial null.
		return result;
	}
}
