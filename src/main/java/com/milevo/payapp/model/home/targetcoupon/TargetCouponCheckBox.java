/*
 * Adds a selectable category record to TargetCouponBase: an id, a display name and a selected
 * flag, filled from JSON by Gson or through plain setters. Parcelling writes the base part first,
 * then id, name, a selected byte and the three ga strings, and the Parcel constructor reads them
 * back in that order. dispatch repeats the getters, setters and parcel logic under reduced case
 * ids and forwards unknown ones to TargetCouponBase.
 */
package com.milevo.payapp.model.home.targetcoupon;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.TargetCouponCheckBoxCreator;
import app.ui.SeedProviderK;
import app.ui.KeyProvider2;
import app.ui.CharCodec;
import app.ui.CodePointIterator;

public class TargetCouponCheckBox extends TargetCouponBase {
	public static final String TAG;

	// The tag is decoded when the class is loaded
	static {
		// Only one key is used here: from each code point the value index XOR seed is subtracted,
		// unlike the additive shift in the subclass.
		short seed = (short) (SeedProviderK.getCachedInt() ^ 0x6c20);
		int[] codePoints = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			codePoints[index] = codec.encode(codec.decode(codePoint) - (index ^ seed));
			index++;
		}
		TAG = new String(codePoints, 0, index);
	}

	@SerializedName("categoryId")
	@Expose
	public String mCategoryId;
	
	@SerializedName("categoryName")
	@Expose
	public String mCategoryName;
	
	/**
	 * With the no-arg constructor, a JSON object without a selected key leaves this false.
	 */
	@SerializedName("selected")
	@Expose
	public boolean mSelected;
	
	public String getCategoryId() {
		return mCategoryId;
	}

	public void setCategoryId(String categoryId) {
		mCategoryId = categoryId;
	}

	public String getCategoryName() {
		return mCategoryName;
	}

	public void setCategoryName(String categoryName) {
		mCategoryName = categoryName;
	}

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public boolean isSelected() {
        return mSelected;
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields are written before this class's fields, and subclasses that call this method
		// append their own fields after it.
		super.writeToParcel(dest, flags);

		dest.writeString(mCategoryId);
		dest.writeString(mCategoryName);
        dest.writeByte((byte) (mSelected ? 0x01 : 0x00));
		dest.writeString(gaCategory);
		dest.writeString(gaAction);
		dest.writeString(gaLabel);
	}

	public static final Parcelable.Creator<TargetCouponCheckBox> CREATOR = new TargetCouponCheckBoxCreator();

	public TargetCouponCheckBox() {
		super();
	}

	public TargetCouponCheckBox(Parcel in) {
		super(in);

		// Must match writeToParcel's order exactly; a mismatch shifts every later read.
		mCategoryId = in.readString();
		mCategoryName = in.readString();
        mSelected = in.readByte() != 0x00;
		gaCategory = in.readString();
		gaAction = in.readString();
		gaLabel = in.readString();
	}

    private Object dispatchCheckBox(int opcode, Object... v) {
        // Cases 1 to 6 mirror the getters and setters. The setter cases cast v[0] and throw
        // ClassCastException on a wrong type, and unboxing in case 6 throws NullPointerException
        // on null.
        int caseId = opcode%(0x586c8949^KeyProvider2.nextInt());

        switch(caseId)
        {
            case 2:
                return mCategoryName;
            case 4:
                mCategoryId=(String) v[0];
                return null;
            case 5:
                mCategoryName=(String) v[0];
                return null;
            case 6:
                mSelected=(Boolean) v[0];
                return null;
            case 3:
                return mSelected;
            case 1:
                return mCategoryId;
            // Same write sequence as writeToParcel, with flags unboxed from v[1].
            case 11391:
                Parcel parcel=(Parcel) v[0];
                super.writeToParcel(parcel,(Integer) v[1]);
                parcel.writeString(mCategoryId);
                parcel.writeString(mCategoryName);
                parcel.writeByte((byte)(mSelected?0x01:0x00));
                parcel.writeString(gaCategory);
                parcel.writeString(gaAction);
                parcel.writeString(gaLabel);
                return null;
            case 2465:
                return 0;
            default:
                return super.dispatch(caseId,v);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... v) {
        return dispatchCheckBox(opcode, v);
    }
}
