/*
 * Groups cancel-charge items into three lists of CancelChargePointItem, keyed cash, pin and
 * tmoney, and passes them between Android components as a Parcelable. writeToParcel writes them as
 * typed lists in cash, pin, tmoney order, and the Parcel constructor rebuilds them in that order
 * using the item CREATOR. dispatch reaches the cash list read, the three list writes and the
 * parcel write through one int command.
 */
package com.milevo.payapp.model.point.cancelcharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.ui.CancelChargePointCreator;
import app.ui.SeedProvider;

public class CancelChargePoint implements Parcelable {    /* 페이포인트 충전 취소 계산 리스트 입니다. */

	/**
	 * Each list starts empty, so a default-built instance can be iterated at once. The setters and
	 * the three-argument constructor store the reference as given, null included.
	 */
	@SerializedName("cashList")
	public List<CancelChargePointItem> mCashList = new ArrayList<>();

	@SerializedName("pinList")
	public List<CancelChargePointItem> mPinList = new ArrayList<>();

	@SerializedName("tmoneyList")
	public List<CancelChargePointItem> mTmoneyList = new ArrayList<>();    // 티머니 list

	////////////////////////////////////////////////////////
	//---------------------------------------------- public
	////////////////////////////////////////////////////////

	public CancelChargePoint() {
	}

	public CancelChargePoint(List<CancelChargePointItem> cashList, List<CancelChargePointItem> pinList, List<CancelChargePointItem> tmoneyList) {
		this.mCashList = cashList;
		this.mPinList = pinList;
		this.mTmoneyList = tmoneyList;
	}

	public void setCashList(List<CancelChargePointItem> cashList) {
		this.mCashList = cashList;
	}

	public void setPinList(List<CancelChargePointItem> pinList) {
		this.mPinList = pinList;
	}

	public void setTmoneyList(List<CancelChargePointItem> tmoneyList) {
		this.mTmoneyList = tmoneyList;
	}

	public List<CancelChargePointItem> getCashList() {
		return mCashList;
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
		// A null list is written as a marker that createTypedArrayList turns back into null, not
		// into an empty list.
		dest.writeTypedList(this.mCashList);
		dest.writeTypedList(this.mPinList);
		dest.writeTypedList(this.mTmoneyList);
	}

	/**
	 * Each element is rebuilt through CancelChargePointItem.CREATOR, so the lists must be read in
	 * the order they were written.
	 */
	public CancelChargePoint(Parcel in) {
		this.mCashList = in.createTypedArrayList(CancelChargePointItem.CREATOR);
		this.mPinList = in.createTypedArrayList(CancelChargePointItem.CREATOR);
		this.mTmoneyList = in.createTypedArrayList(CancelChargePointItem.CREATOR);
	}

	public static final Parcelable.Creator<CancelChargePoint> CREATOR = new CancelChargePointCreator();
	
	// Command-indexed access to the members above; the command is reduced by a runtime-derived modulus
	public Object dispatch(int command, Object... args) {
		Object result = null;
		
		// Case 1 returns the stored cash list reference itself, so changes the caller makes to it
		// reach this object.
		switch (command % (0xa00ffc5f ^ SeedProvider.seed())) {
		case 1:
			result = mCashList;
			break;
		case 2:
			mCashList = (List<CancelChargePointItem>) args[0];
			break;
		case 3:
			mPinList = (List<CancelChargePointItem>) args[0];
			break;
		case 4:
			mTmoneyList = (List<CancelChargePointItem>) args[0];
			break;
		case 2144:
			result = 0;
			break;
		// Writes in the same order as writeToParcel. args[1] must be a non-null Integer because it
		// is unboxed.
		case 7511:
			Parcel parcel = (Parcel) args[0];
			((Integer) args[1]).intValue();
			parcel.writeTypedList(this.mCashList);
			parcel.writeTypedList(this.mPinList);
			parcel.writeTypedList(this.mTmoneyList);
			break;
		default:
			break;
		}
		return result;
	}
}
