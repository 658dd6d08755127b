/*
 * Holds one first-level coupon category read from JSON by Gson. It adds a badge icon URL and a
 * category type string to the id, name and selection fields inherited from TargetCouponCheckBox.
 * getCategoryType maps the type string to a CouponCollectionType.CATEGORY_TYPE and falls back to
 * normal when the string is null or empty. writeToParcel and the Parcel constructor must handle
 * fields in the same order: the superclass block, then badge URL, type, category id, name, the
 * selected byte and the three ga strings. dispatch runs the same logic under reduced case ids and
 * passes any other case to the superclass.
 */
package com.milevo.payapp.model.home.targetcoupon;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.StringUtils2;
import app.ui.CouponCollectionType;
import app.ui.SeedProviderK;
import app.ui.SeedProviderW;
import app.ui.KeyProvider2;
import app.ui.TargetCouponCategoryCreator;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.StringDecoderU;

public class TargetCouponCategory extends TargetCouponCheckBox {
	public static final String TAG;

	// The tag is decoded when the class is loaded
	static {
		// Seed and offset both come from SeedProviderW.getSeed() XOR a constant, narrowed to
		// short, so TAG depends on that provider's value when the class loads.
		short seed = (short) (SeedProviderW.getSeed() ^ 0x7c77);
		short offset = (short) (SeedProviderW.getSeed() ^ 0x773);
		int[] codePoints = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			// Each code point is shifted by seed plus its index plus offset through its own codec,
			// so the same character encodes differently at each position.
			codePoints[index] = codec.encode(seed + index + codec.decode(codePoint) + offset);
			index++;
		}
		TAG = new String(codePoints, 0, index);
	}

	@SerializedName("badgeIconImageUrl")
	@Expose
	public String mBadgeIconImageUrl;

	@SerializedName("categoryType")
	@Expose
	public String mFirstLevelCategoryType;

	/**
	 * True only when the URL is neither null nor empty, as judged by StringUtils2.isEmpty.
	 */
	public boolean hasBadgeIconImage() {
		if (!StringUtils2.isEmpty(mBadgeIconImageUrl)) {
			return true;
		} else {
			return false;
		}
	}

	public String getFirstLevelCategoryType() {
		return mFirstLevelCategoryType;
	}

	public CouponCollectionType.CATEGORY_TYPE getCategoryType() {
		// A missing type gives normal without calling fromString; any non-empty value is passed to
		// fromString unchanged.
		return StringUtils2.isEmpty(mFirstLevelCategoryType) ? CouponCollectionType.CATEGORY_TYPE.normal
				: CouponCollectionType.CATEGORY_TYPE.fromString(mFirstLevelCategoryType);
	}

	/**
	 * Zero means the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The superclass part is written first, so the Parcel constructor must call super(in)
		// before it reads the fields below; any change to this order must be mirrored there.
		super.writeToParcel(dest, flags);

		dest.writeString(mBadgeIconImageUrl);
		dest.writeString(mFirstLevelCategoryType);
		dest.writeString(mCategoryId);
		dest.writeString(mCategoryName);
        // A boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (mSelected ? 0x01 : 0x00));
		dest.writeString(gaCategory);
		dest.writeString(gaAction);
		dest.writeString(gaLabel);
	}

	/**
	 * The Android framework finds this static field by name when it rebuilds instances from a
	 * parcel.
	 */
	public static final Parcelable.Creator<TargetCouponCategory> CREATOR = new TargetCouponCategoryCreator();

	public TargetCouponCategory() {
		super();
		// New instances start with a type string decoded with a key from SeedProviderW; Gson
		// replaces it when the JSON contains categoryType.
		mFirstLevelCategoryType = StringDecoderU.decodeString("", (short) (SeedProviderW.getSeed() ^ 0x47c1));
	}

	public TargetCouponCategory(Parcel in) {
		super(in);

		short seed = (short) (SeedProviderK.getCachedInt() ^ 0x57f4);
		short offset = (short) (SeedProviderK.getCachedInt() ^ 0x267c);
		int[] codePoints = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			codePoints[index] = codec.encode(seed + index + codec.decode(codePoint) - offset);
			index++;
		}
		mFirstLevelCategoryType = new String(codePoints, 0, index);

		// From here the reads follow writeToParcel's order after the superclass block; a mismatch
		// shifts every later read.
		mBadgeIconImageUrl = in.readString();
		mFirstLevelCategoryType = in.readString();
		mCategoryId = in.readString();
		mCategoryName = in.readString();
        mSelected = in.readByte() != 0x00;
		gaCategory = in.readString();
		gaAction = in.readString();
		gaLabel = in.readString();
	}

    private Object dispatchCategory(int opcode, Object... v) {
        // The opcode is reduced modulo a constant XOR KeyProvider2.nextInt(), so the case an
        // opcode reaches depends on that key; on a miss the reduced value, not the original
        // opcode, goes to the superclass.
        int caseId = opcode%(0x586c8949^KeyProvider2.nextInt());

        switch(caseId)
        {
            case 8:
                return mFirstLevelCategoryType;
            case 7:
                return StringUtils2.isEmpty(mFirstLevelCategoryType) ? 
                 CouponCollectionType.CATEGORY_TYPE.normal:
                 CouponCollectionType.CATEGORY_TYPE.fromString(mFirstLevelCategoryType);
            // Uses the same field order as writeToParcel; v[0] must be a Parcel and v[1] an
            // Integer, or the casts throw ClassCastException.
            case 11391:
                Parcel parcel=(Parcel) v[0];
                int flags=(Integer) v[1];
                super.writeToParcel(parcel,flags);
                parcel.writeString(mBadgeIconImageUrl);
                parcel.writeString(mFirstLevelCategoryType);
                parcel.writeString(mCategoryId);
                parcel.writeString(mCategoryName);
                parcel.writeByte((byte)(mSelected?0x01:0x00));
                parcel.writeString(gaCategory);
                parcel.writeString(gaAction);
                parcel.writeString(gaLabel);
                return null;
            case 9:
                return !StringUtils2.isEmpty(mBadgeIconImageUrl);
            case 2465:
                return 0;
            default:
                return super.dispatch(caseId,v);
        }
    }

    /**
     * Overrides the superclass entry point so this class's cases are tried first.
     */
    @Override
    public Object dispatch(int opcode, Object... v) {
        return dispatchCategory(opcode, v);
    }
}
