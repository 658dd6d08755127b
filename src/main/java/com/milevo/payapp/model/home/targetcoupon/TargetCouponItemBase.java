/*
 * Common base for coupon list entries. It carries an event type string from JSON, impression and
 * click tracking URLs, and two pieces of client-side view state: a measured height and whether the
 * item has appeared on screen. getListItemType turns the type string into a
 * CouponCollectionType.LIST_ITEM_TYPE and uses NONE when the string is missing. Parcelling appends
 * these fields and the three ga strings after TargetCouponBase's own block, and the Parcel
 * constructor reads them in the same order. dispatch mirrors the accessors under reduced case ids.
 */
package com.milevo.payapp.model.home.targetcoupon;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import app.ui.StringUtils2;
import app.ui.CouponCollectionType;
import app.ui.KeyProvider2;
import app.ui.StringDecoderR;

public class TargetCouponItemBase extends TargetCouponBase {
	public static final String TAG;

	// The tag is decoded when the class is loaded
	static {
		// The mask is built from constants only, combined with another constant, XORed with
		// KeyProvider2.nextInt() and narrowed to short to form the decoder key.
		int mask = ~495091167 & 0x2aa6f0ca | ~715583690 & 0x1d827ddf;
		TAG = StringDecoderR.decodeString("",
				(short) (KeyProvider2.nextInt() ^ (~-925156725 & mask | ~mask & 0xc8db3a8b)));
	}

	@SerializedName("evntType")
	public String mType;
	
	@SerializedName("impTrackingUrl")
	public String mImpressionTrackingUrl;
	
	@SerializedName("clkTrackingUrl")
	public String mClickTrackingUrl;
	
	public int mHeight; // in pixel
	/**
	 * Starts false and travels as a byte, so it survives a parcel round trip.
	 */
	public boolean mAppearedToScreen = false;
	
	public String getType() {
		return mType;
	}
	
	public String getClickTrackingUrl() {
		return mClickTrackingUrl;
	}
	
	public String getImpressionTrackingUrl() {
		return mImpressionTrackingUrl;
	}
	
	public void setAppearedToScreen(boolean appeared) {
		mAppearedToScreen = appeared;
	}
	
	public CouponCollectionType.LIST_ITEM_TYPE getListItemType() {
		// A null or empty type gives NONE without calling fromListItemName.
		return StringUtils2.isEmpty(mType) ? CouponCollectionType.LIST_ITEM_TYPE.NONE
				: CouponCollectionType.LIST_ITEM_TYPE.fromListItemName(mType);
	}

	/**
	 * Returns an empty string in this class; the footer subclass sets mType from
	 * LIST_ITEM_TYPE.FOOTER and does not override this method.
	 */
	public String getListItemName() {
		return "";
	}

	public void setHeight(int height) {
		mHeight = height;
	}
	
	public int getHeight() {
		return mHeight;
	}
	
	public boolean isAppearedToScreen() {
		return mAppearedToScreen;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Superclass fields come first, and the Parcel constructor relies on this order.
		super.writeToParcel(dest, flags);
		
		dest.writeString(mType);
		dest.writeString(mImpressionTrackingUrl);
		dest.writeString(mClickTrackingUrl);
		// The height is written as raw pixels, not dp, so a parcel keeps the pixel value it was
		// measured with.
		dest.writeInt(mHeight);
        dest.writeByte((byte) (mAppearedToScreen ? 0x01 : 0x00));
		dest.writeString(gaCategory);
		dest.writeString(gaAction);
		dest.writeString(gaLabel);
	}

	public TargetCouponItemBase() {
		super();
	}
	
	public TargetCouponItemBase(Parcel in) {
		super(in);

		mType = in.readString();
		mImpressionTrackingUrl = in.readString();
		mClickTrackingUrl = in.readString();
		mHeight = in.readInt();
        mAppearedToScreen = in.readByte() != 0x00;
		gaCategory = in.readString();
		gaAction = in.readString();
		gaLabel = in.readString();
	}

    private Object dispatchItemBase(int opcode, Object... v) {
        // Same modulus scheme. Case 9 unboxes v[0] into the int height and case 8 into the boolean
        // flag, so a null argument throws NullPointerException.
        int caseId = opcode%(0x586c8949^KeyProvider2.nextInt());

        switch(caseId)
        {
            case 8:
                mAppearedToScreen=(Boolean) v[0];
                return null;
            case 4:
                return mImpressionTrackingUrl;
            case 7:
                return mAppearedToScreen;
            case 6:
                return mType;
            case 5:
                return StringUtils2.isEmpty(mType) ? 
                 CouponCollectionType.LIST_ITEM_TYPE.NONE:
                 CouponCollectionType.LIST_ITEM_TYPE.fromListItemName(mType);
            case 1:
                return "";
            case 9:
                mHeight=(Integer) v[0];
                return null;
            case 11391:
                Parcel parcel=(Parcel) v[0];
                super.writeToParcel(parcel,(Integer) v[1]);
                parcel.writeString(mType);
                parcel.writeString(mImpressionTrackingUrl);
                parcel.writeString(mClickTrackingUrl);
                parcel.writeInt(mHeight);
                parcel.writeByte((byte)(mAppearedToScreen?0x01:0x00));
                parcel.writeString(gaCategory);
                parcel.writeString(gaAction);
                parcel.writeString(gaLabel);
                return null;
            case 3:
                return mHeight;
            case 2:
                return mClickTrackingUrl;
            case 2465:
                return 0;
            default:
                return super.dispatch(caseId,v);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... v) {
        return dispatchItemBase(opcode, v);
    }
}
