/*
 * Carries a point-cancellation summary that adds a gift PIN and a guide flag to the fields of
 * CalculatedPointSummary. The fields are filled from JSON through Gson's SerializedName keys or
 * moved across Android Parcels. The Parcel constructor reads the superclass fields first and then
 * the two strings, and writeToParcel writes them in that same order, so the two methods must
 * change together. Callers can also reach the accessors through dispatch, which maps a numeric
 * code to a member.
 */
package com.milevo.payapp.model.point.cancelcharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.ByteUtils4;
import app.CalculatedCancelPointSummaryCreator;
import app.ui.MersenneRandom;

public class CalculatedCancelPointSummary extends CalculatedPointSummary {
    @SerializedName("giftPinNo")
    public String mGiftPinNo;
    @SerializedName("simpleGuideYn")
    public String simpleGuideYn;

    /**
     * Must read in exactly the order writeToParcel writes: superclass fields, then mGiftPinNo,
     * then simpleGuideYn. Any mismatch shifts every later value.
     */
    public CalculatedCancelPointSummary(Parcel parcel) {
        super(parcel);
        mGiftPinNo = parcel.readString();
        simpleGuideYn = parcel.readString();
    }

    public static final Parcelable.Creator<CalculatedCancelPointSummary> CREATOR = new CalculatedCancelPointSummaryCreator();

    public void setGiftPinNo(String str) {
        mGiftPinNo = str;
    }

    /**
     * Gives false for both null and an empty string. The null test runs first, so isEmpty is never
     * called on null; for example "" passes the null test and then fails isEmpty.
     */
    public boolean hasGiftPinNo() {
        return mGiftPinNo != null && !mGiftPinNo.isEmpty();
    }

    public void setSimpleGuideYn(String simpleGuideYn) {
        this.simpleGuideYn = simpleGuideYn;
    }

    public String getSimpleGuideYn() {
        return simpleGuideYn;
    }

    public boolean isSimpleGuideYn() {
        // The expected text is built at run time by ByteUtils4.transformString from a literal and
        // a short mixed from a fresh MersenneRandom value. It is then compared without regard to
        // case, and a null simpleGuideYn yields false because equalsIgnoreCase returns false for
        // null.
        int key = MersenneRandom.nextInt();
        return ByteUtils4.transformString("_", (short) ((key | 0xffffedca) & (~key | ~-4662))).equalsIgnoreCase(simpleGuideYn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mGiftPinNo);
        dest.writeString(simpleGuideYn);
    }

    // Selects a member by the call code reduced with the runtime key; unknown codes go to the superclass
    @Override
    public Object dispatch(int codeHash, Object... args) {
        Object result = null;
        // Java's % keeps the sign of codeHash, so a negative code gives a zero or negative
        // remainder that matches no case here and falls to the default branch.
        int reduced = codeHash % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 17: result = getSimpleGuideYn(); break;
            case 18: result = isSimpleGuideYn(); break;
            case 19: setGiftPinNo((String)args[0]); break;
            case 20: setSimpleGuideYn((String)args[0]); break;
            case 21: result = hasGiftPinNo(); break;
            case 2465: result = describeContents(); break;
            case 11391: writeToParcel((Parcel)args[0], (Integer)args[1]); break;
            // The superclass receives the already reduced code, not the original codeHash.
            default: return super.dispatch(reduced, args);
        }
        return result;
    }
}
