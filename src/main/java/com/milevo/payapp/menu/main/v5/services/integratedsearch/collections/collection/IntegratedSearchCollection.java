/*
 * Base model for one integrated search collection: its collection type, an impression tracking URL
 * from JSON and a flag for whether it has appeared on screen. The type defaults to NONE, the URL
 * to an empty string and the flag to false. toString joins the three values between label
 * fragments, each built at call time from a key derived from a seed. The Parcel constructor and
 * writeToParcel use the same order (type as a Serializable, URL as a string, flag as one byte), so
 * both must change together.
 */
package com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.BannerKind;
import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.CodePointIterator;
import app.ui.IntegratedSearchCollectionCreator;
import app.ui.KeyTable;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;

public class IntegratedSearchCollection implements Parcelable {

	public static final String TAG;

	static {
		int seed = SecureSeed.get();
		// The expression is seed XOR 0x6c1e, because 27678 is 0x6c1e.
		short key = (short) (~27678 & seed | ~seed & 0x6c1e);
		int[] codes = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			ShiftStrategy strategy = ShiftStrategy.of(codePoint);
			int value = strategy.codeOf(codePoint);
			// The offset grows by one per position on top of twice the key.
			int shift = key + key + index;
			codes[index] = strategy.charOf(value - shift);
			index++;
		}
		TAG = new String(codes, 0, index);
	}

	public IntegratedSearchCollection() {}

	public IntegratedSearchCollection(BannerKind.COLLECTION type) {
		mCollectionType = type;
	}

	public BannerKind.COLLECTION getCollectionType() {
		return mCollectionType;
	}

	public boolean isAppearToScreen() {
		return mAppearToScreen;
	}

	public void setAppearToScreen(boolean appearToScreen) {
		mAppearToScreen = appearToScreen;
	}

	public String getImpTrackingUrl() {
		return mImpTrackingUrl;
	}

	public void setImpTrackingUrl(String impTrackingUrl) {
		mImpTrackingUrl = impTrackingUrl;
	}

	/**
	 * With no SerializedName, Gson matches this field by its own name.
	 */
	public BannerKind.COLLECTION mCollectionType = BannerKind.COLLECTION.NONE;

	@SerializedName("impTrackingUrl")
	public String mImpTrackingUrl = "";

	public  boolean mAppearToScreen = false;

	@Override
	public String toString() {
		int seed = KeyTable.get();
		// Each label key is a seed XORed with a constant, since (s | c) & (~s | ~c) is s XOR c and
		// 17481 is 0x4449.
		StringBuilder builder = new StringBuilder(ByteUtils4.decode("",
				(short) ((seed | 0x4449) & (~seed | ~17481)))).append(mCollectionType);
		int seed1 = SeedGenerator.get();
		builder.append(ByteUtils2.decode("",
				(short) ((seed1 | 0x1a82) & (~seed1 | ~6786)))).append(mImpTrackingUrl);
		int seed2 = SeedGenerator.get();
		short key = (short) ((seed2 | 0x1c47) & (~seed2 | ~7239));
		int seed3 = SeedGenerator.get();
		// 28217 is 0x6e39, so the mask is seed3 XOR 0x6e39.
		short mask = (short) ((seed3 | 0x6e39) & (~seed3 | ~28217));
		int[] codes = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			ShiftStrategy strategy = ShiftStrategy.of(codePoint);
			int shifted = strategy.codeOf(codePoint) - (key + index);
			// (shifted & mask) + (shifted | mask) equals shifted + mask; for example shifted 4 and
			// mask 5 give 4 + 5 = 9.
			codes[index] = strategy.charOf((shifted & mask) + (shifted | mask));
			index++;
		}
		// The closing brace is appended only after the flag.
		return builder.append(new String(codes, 0, index)).append(mAppearToScreen).append('}').toString();
	}

	/////////////
	// parcelable
	// /////////

	public static final Creator<IntegratedSearchCollection> CREATOR = new IntegratedSearchCollectionCreator();

	public IntegratedSearchCollection(Parcel in) {

		// The cast expects the Serializable written by writeToParcel, so both sides must stay in
		// step.
		mCollectionType = (BannerKind.COLLECTION) in.readSerializable();
		mImpTrackingUrl = in.readString();
		// Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
		mAppearToScreen = in.readByte() != 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeSerializable(mCollectionType);
		dest.writeString(mImpTrackingUrl);
		dest.writeByte((byte) (mAppearToScreen ? 1 : 0));
	}
}
