/*
 * Models the asset summary: a title, a total amount, a URL and a linkage flag string. Gson binds
 * the annotated fields, and Parcelable carries them in the order title, total amount, URL, linkage
 * flag. handleOp serves the getters, setters and Parcelable methods through a case chosen by the
 * remainder of each code by a seeded divisor. The linkage check compares the stored flag with a
 * string built at call time. isValid reads mTitle directly instead.
 */
package com.milevo.payapp.model.home.financemydata;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.BitOps;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.DispatchSeed;
import app.ui.MyDataSummaryCreator;
import app.ui.SwitchSeedProvider;

public class PaycoMainFinanceMyDataAssetInfoSummary implements Parcelable {
    public static final Creator<PaycoMainFinanceMyDataAssetInfoSummary> CREATOR = new MyDataSummaryCreator();

    @SerializedName("title")
    public String mTitle = "";

    @SerializedName("totalAmount")
    public long mTotalAmount = 0;

    @SerializedName("url")
    public String mUrl = "";

    @SerializedName("assetLinkageYn")
    public String mAssetLinkageYn;

    /**
     * mAssetLinkageYn first gets a value built from a one-character literal, then the parcel's
     * readString replaces it. Only the parcel value remains afterward.
     */
    public PaycoMainFinanceMyDataAssetInfoSummary(Parcel parcel) {
        // decodes the initial linkage flag text
        int seed = DispatchSeed.get();
        // key mixes DispatchSeed.get() with a constant. BitOps.combine then gives a shift, which
        // is added with the index to each code point's value.
        short key = (short) ((seed | 0xffffc082) & (~seed | ~-16254));
        int[] codePoints = new int["\"".length()];
        CodePointIterator iterator = new CodePointIterator("\"");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int shift = BitOps.combine(key + key, key);
            codePoints[index] = codec.fromValue(IntMath.add((shift & index) + (shift | index), value));
            // (a & b) + (a | b) equals a + b for any ints, so this is index + 1; for example, 0
            // becomes 0 + 1 = 1.
            index = (index & 1) + (index | 1);
        }
        this.mAssetLinkageYn = new String(codePoints, 0, index);
        this.mTitle = parcel.readString();
        this.mTotalAmount = parcel.readLong();
        this.mUrl = parcel.readString();
        this.mAssetLinkageYn = parcel.readString();
    }


    /**
     * Case 1 returns the flag and case 2 tests it. Cases 3 to 6 store args[0], case 2144 returns 0
     * and case 7511 writes the parcel. Anything else returns null.
     */
    private Object handleOp(int op, Object... args) {
        // the operation code is reduced by a runtime seed to select the action
        switch(op % (0xa00ffc5f ^ SwitchSeedProvider.templates())) {
        case 1:
            return this.mAssetLinkageYn;

        case 2: {
            // A null or empty flag returns false before any string is built.
            if (TextUtils.isEmpty(this.mAssetLinkageYn)) {
                return false;
            }
            String assetLinkageYn = this.mAssetLinkageYn;
            int seed = SwitchSeedProvider.templates();
            // shift and offset both come from SwitchSeedProvider.templates(). Each code point is
            // reduced by shift plus index plus offset.
            short shift = (short) ((seed | 0xffffc141) & (~seed | ~-16063));
            int seed2 = SwitchSeedProvider.templates();
            short offset = (short) ((seed2 | 0xffff8e65) & (~seed2 | ~-29083));
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(shift, index) - offset);
                // increments the index by one using bitwise carry
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            // An exact, case-sensitive equals. mAssetLinkageYn is known to be non-empty here, so
            // it cannot be null.
            return assetLinkageYn.equals(new String(codePoints, 0, index));
        }

        case 4:
            mTitle=(String)args[0];
            break;

        case 6:
            mUrl=(String)args[0];
            break;

        case 2144:
            return Integer.valueOf(0);

        case 3:
            mAssetLinkageYn=(String)args[0];
            break;

        case 7511:
            // The flags value is unboxed and dropped, and the four fields are written in
            // constructor order.
            Parcel parcel = (Parcel)args[0];
            ((Integer)args[1]).intValue();
            parcel.writeString(this.mTitle);
            parcel.writeLong(this.mTotalAmount);
            parcel.writeString(this.mUrl);
            parcel.writeString(this.mAssetLinkageYn);
            break;

        case 5:
            // Casting to Long needs a boxed Long. setTotalAmount supplies one by autoboxing its
            // long argument.
            mTotalAmount=(Long)args[0];
            break;

        }

        return null;
    }

    @Override
    public int describeContents() {
        return (Integer)this.handleOp(478304);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Varargs boxes flags to Integer for the write case.
        this.handleOp(729431, dest, flags);
    }

    public String getAssetLinkageYn() {
        return (String)this.handleOp(683521);
    }

    public boolean hasAssetLinkageYn() {
        // Unboxes the Boolean from case 2. A remainder that yields null would throw here.
        return (Boolean)this.handleOp(652802);
    }

    public void setAssetLinkageYn(String assetLinkageYn) {
        this.handleOp(422403, assetLinkageYn);
    }

    public void setTotalAmount(long totalAmount) {
        this.handleOp(92165, totalAmount);
    }

    public void setUrl(String url) {
        // Passes 6 itself, not a large code. 6 % d stays 6 whenever the divisor's magnitude is
        // above 6.
        this.handleOp(6, url);
    }

    public void setTitle(String title) {
        this.handleOp(599044, title);
    }

    public boolean isValid() {
        // Skips handleOp. It is true only for a title that is neither null nor empty, no matter
        // what the URL, amount or flag hold.
        return !TextUtils.isEmpty(this.mTitle);
    }

    public Object dispatch(int op, Object... args) {
        // Forwards any code and arguments straight to handleOp.
        return this.handleOp(op, args);
    }
}
