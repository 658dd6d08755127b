/*
 * Holds one gift-shop category as a code and a display name, filled by Gson from the
 * shopCategoryCode and shopCategoryName keys and passed between components as a Parcelable. Every
 * accessor, plus describeContents, toString and writeToParcel, forwards a fixed call code to one
 * private dispatcher. The dispatcher reduces the code modulo a divisor derived from
 * DispatchSeed.seed() and runs the matching case. The Parcel constructor and the write case share
 * one field order: code, then name.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchSeed;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.SeedProvider;
import app.ui.ShopCategoryInfoCreator;

public class ShopCategoryInfo implements Parcelable {

    @SerializedName("shopCategoryCode")
    public String mShopCategoryCode;

    @SerializedName("shopCategoryName")
    public String mShopCategoryName;

    public ShopCategoryInfo() {
    }

    public ShopCategoryInfo(Parcel in) {
        // Reads code then name, the order the write case emits them; reordering only one side
        // swaps the two fields after unparcelling.
        mShopCategoryCode = in.readString();
        mShopCategoryName = in.readString();
    }

    public ShopCategoryInfo(String shopCategoryCode, String shopCategoryName){
        this.mShopCategoryCode = shopCategoryCode;
        this.mShopCategoryName = shopCategoryName;
    }

    public static final Creator<ShopCategoryInfo> CREATOR = new ShopCategoryInfoCreator();

    public void setShopCategoryName(String shopCategoryName_) {
        doDispatch(176644, shopCategoryName_);
    }
    public String getShopCategoryName() {
        return (String) doDispatch(176642, new Object[0]);
    }
    public void setShopCategoryCode(String shopCategoryCode_) {
        doDispatch(729603, shopCategoryCode_);
    }

    public String getShopCategoryCode() {
        return (String) doDispatch(153601, new Object[0]);
    }

    public int describeContents() {
        return ((Integer) doDispatch(293984, new Object[0])).intValue();
    }

    public String toString() {
        return (String) doDispatch(22450, new Object[0]);
    }

    public void writeToParcel(Parcel dest_, int flags_) {
        doDispatch(414551, dest_, Integer.valueOf(flags_));
    }

    /**
     * Lets outside code call the dispatcher with a raw code; a remainder that matches no case
     * returns null.
     */
    public Object dispatch(int comet_, Object... args) {
        return doDispatch(comet_, args);
    }

    // Routes accessor and Parcelable calls by the remainder of the call code.
    private Object doDispatch(int comet_, Object... args) {
        Object obj = null;
        // While DispatchSeed.seed() returns the same value, each constant lands on the same case,
        // so editing a public method's constant or the seed re-routes that method.
        switch (comet_ % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                obj = this.mShopCategoryCode;
                break;
            case 2:
                obj = this.mShopCategoryName;
                break;
            case 3:
                this.mShopCategoryCode = (String) args[0];
                break;
            case 4:
                this.mShopCategoryName = (String) args[0];
                break;
            case 2144:
                obj = Integer.valueOf(0);
                break;
            case 7090:
                StringBuilder sb = new StringBuilder();
                // Builds a brace-closed text: a decoded label, the code and a quote, then a second
                // decoded label, the name, a quote and the closing brace.
                short s = (short) IntMath2.combine(SeedProvider.get(), 1411);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int i = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // (s & s) + (s | s) equals 2*s, so each code point moves back by 2*s plus its
                    // position; with s = 3, position 1 shifts by 7.
                    codePoints[i] = codec.fromIndex(codec.toIndex(codePoint) - ((s & s) + (s | s) + i));
                    i++;
                }
                StringBuilder append = sb.append(new String(codePoints, 0, i)).append(this.mShopCategoryCode).append('\'');
                short s2 = (short) IntMath.combine(KeyProvider.get(), 24951);
                int seed = KeyProvider.get();
                // (seed | 0x4857) & (~seed | ~18519) equals seed ^ 0x4857, since 18519 is 0x4857;
                // the cast keeps the low 16 bits.
                short s3 = (short) ((seed | 0x4857) & (~seed | ~18519));
                int[] codePoints2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int i2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int index = codec.toIndex(codePoint);
                    int sum = IntMath.add(s2, i2);
                    // Adds index into sum using XOR for the bits and a shifted AND for the carry,
                    // repeating until no carry remains; sum 5 and index 3 give 8.
                    while (index != 0) {
                        int partial = sum ^ index;
                        index = (sum & index) << 1;
                        sum = partial;
                    }
                    // (sum & s3) + (sum | s3) equals sum + s3, so the last step adds s3 on top of
                    // the running sum.
                    codePoints2[i2] = codec.fromIndex((sum & s3) + (sum | s3));
                    i2 = IntMath.add(i2, 1);
                }
                obj = append.append(new String(codePoints2, 0, i2)).append(this.mShopCategoryName).append('\'').append('}').toString();
                break;
            case 7511:
                Parcel parcel = (Parcel) args[0];
                int intValue = ((Integer) args[1]).intValue();
                parcel.writeString(this.mShopCategoryCode);
                parcel.writeString(this.mShopCategoryName);
                break;
            default:
                return null;
        }
        return obj;
    }
}
