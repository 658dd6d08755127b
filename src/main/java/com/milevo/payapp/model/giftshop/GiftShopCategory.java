/*
 * Describes one gift-shop product category (code, name, image URL) read by Gson, plus a UI
 * selection flag, and carries all four through Android Parcels. The selection flag is parcelled as
 * a single byte after the three strings. toString assembles a description that ends in a closing
 * brace from run-time text pieces. dispatch routes integer codes to the accessors and Parcelable
 * methods.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.AppUtils2;
import app.ui.GiftShopCategoryCreator;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.SeedProvider3;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

/**
 * 
 * <pre>
 * 선물하기 상품분류
 * </pre>
 * 
 * @ClassName : GiftShopCategory.java
 */
public class GiftShopCategory implements Parcelable {
	@SerializedName("categoryName")
	public String mCategoryName;

	@SerializedName("categoryImgUrl")
	public String mCategoryImgUrl;

	@SerializedName("categoryCode")
	public String mCategoryCode;

	/**
	 * Not read from JSON; it is set by the UI and kept across parcelling.
	 */
	public boolean selected;

	public static final Creator<GiftShopCategory> CREATOR = new GiftShopCategoryCreator();

	public GiftShopCategory() {}

    /**
     * Sets only the image URL, so code and name stay null until set.
     */
    public GiftShopCategory(String categoryImgUrl) {
        this.mCategoryImgUrl = categoryImgUrl;
    }

    public GiftShopCategory(String categoryCode, String categoryName, String categoryImgUrl) {
        this.mCategoryCode = categoryCode;
        this.mCategoryName = categoryName;
        this.mCategoryImgUrl = categoryImgUrl;
    }

	/**
	 * Reads in the exact order writeToParcel writes: code, name, image URL, then the flag byte.
	 */
	public GiftShopCategory(Parcel in) {
        this.mCategoryCode = in.readString();
		this.mCategoryName = in.readString();
		this.mCategoryImgUrl = in.readString();
		// Any non-zero byte counts as selected; writeToParcel writes 1 or 0.
		this.selected = in.readByte() != 0;
	}

	/**
	 * @return the categoryCode
	 */
	public String getCategoryCode() {
		return mCategoryCode;
	}

	/**
	 * @param categoryCode
	 *            the categoryCode to set
	 */
	public void setCategoryCode(String categoryCode) {
		this.mCategoryCode = categoryCode;
	}

	/**
	 * @param categoryName
	 *            the categoryName to set
	 */
	public void setCategoryName(String categoryName) {
		this.mCategoryName = categoryName;
	}

	/**
	 * @param categoryImgUrl
	 *            the categoryImgUrl to set
	 */
	public void setCategoryImgUrl(String categoryImgUrl) {
		this.mCategoryImgUrl = categoryImgUrl;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCategoryCode);
        dest.writeString(mCategoryName);
		dest.writeString(mCategoryImgUrl);
		dest.writeByte(selected ? (byte) 1 : (byte) 0);
	}

	@Override
	public String toString() {
		// decode the opening text
		short mask = (short) (SeedProvider3.seed() ^ 0x4e1b);
		int[] codePoints = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int current = cursor.next();
			ShiftStrategy strategy = ShiftStrategy.of(current);
			codePoints[index] = strategy.fromIndex(mask + mask + mask + index + strategy.toIndex(current));
			index++;
		}
		StringBuilder ret = new StringBuilder(new String(codePoints, 0, index));
        ret.append(mCategoryCode); ret.append(AppUtils2.decode("", (short) (PcgRandom.seed() ^ -30112), (short) (PcgRandom.seed() ^ 0xffffe5a2)));
		ret.append(mCategoryName);
		// decode the separator before the image URL
		short offset = (short) (PcgRandom.seed() ^ 0xffffe315);
		short factor = (short) (PcgRandom.seed() ^ -24165);
		int[] separatorPoints = new int["".length()];
		StringCursor separatorCursor = new StringCursor("");
		int separatorLength = 0;
		while (separatorCursor.hasNext()) {
			int current = separatorCursor.next();
			ShiftStrategy strategy = ShiftStrategy.of(current);
			// Each separator position is shifted up by (position * factor) XORed with offset.
			separatorPoints[separatorLength] = strategy.fromIndex((separatorLength * factor ^ offset) + strategy.toIndex(current));
			separatorLength++;
		}
		ret.append(new String(separatorPoints, 0, separatorLength));
		ret.append(mCategoryImgUrl); ret.append(AppUtils2.unmask("", (short) (SeedProviderT.seed() ^ 0xffffbe7c), (short) (SeedProviderT.seed() ^ -9095)));
		ret.append(selected);
		ret.append('}');
		return ret.toString();
	}

	/**
	 * Runs the member selected by the given code.
	 */
	public Object dispatch(int code, Object... args) {
		// Uses the same seed-derived modulo as the other dispatch methods; codes without a case
		// return null.
		switch (code % (0x586c8949 ^ MersenneRandom.seed())) {
			case 1:
				return getCategoryCode();
			case 2:
				setCategoryCode((String) args[0]);
				return null;
			case 3:
				setCategoryImgUrl((String) args[0]);
				return null;
			case 4:
				setCategoryName((String) args[0]);
				return null;
			case 2465:
				return describeContents();
			case 10768:
				return toString();
			case 11391:
				writeToParcel((Parcel) args[0], (Integer) args[1]);
				return null;
			default:
				return null;
		}
	}

}
