/*
 * Represents one asset row: title, amount, image and link URLs, subtitle, category, variance
 * figures and visibility flags. Gson fills the annotated fields. handleOp serves every getter and
 * setter and both Parcelable methods, choosing a case from the remainder of a code by a seeded
 * divisor. Getters for strings turn null or empty values into "". The Parcel constructor and case
 * 7511 must keep the same twelve-field order, with booleans stored as bytes.
 */
package com.milevo.payapp.model.home.financemydata;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.AmountFormatter;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.MathUtil;
import app.ui.MyDataAssetCreator;
import app.ui.SeedProvider;
import app.ui.SwitchSeedProvider;

public class PaycoMainFinanceMyDataAssetInfoAsset implements Parcelable {
    public static final Creator<PaycoMainFinanceMyDataAssetInfoAsset> CREATOR = new MyDataAssetCreator();

    @SerializedName("title")
    public String mTitle = "";

    @SerializedName("amount")
    public long mAmount = 0;

    @SerializedName("imgUrl")
    public String mImageUrl = "";

    @SerializedName("url")
    public String mUrl = "";

    @SerializedName("subTitle")
    public String mSubTitle = "";

    @SerializedName("category")
    public String mCategory = "";

    @SerializedName("varianceAmount")
    public long mVarianceAmount = 0;

    @SerializedName("varianceRate")
    public float mVarianceRate = 0.0f;

    @SerializedName("isShowVarianceAmountArea")
    public boolean mVisibleVarianceArea = false;

    public String mHiddenAmountStatusLabel;
    /**
     * 해당 ASSET 전체 가시성 여부
     */
    public boolean mDisplayAmountStatusByGlobal = true;
    /**
     * 해당 ASSET 사용자에 의해 조작된 가시성 여부
     */
    public boolean mDisplayAmountStatusByUserAction = false;

    /**
     * A label is first built from a literal and then overwritten at the later readString, so the
     * parcel value is what the object keeps. Each boolean is read as a byte, where any non-zero
     * byte is true.
     */
    public PaycoMainFinanceMyDataAssetInfoAsset(Parcel parcel) {
        // decodes the initial label text
        short key = (short) (SeedProvider.templates() ^ 0x7909);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - MathUtil.add(key, index));
            // index counts the code points filled so far, which is why it is also the length
            // passed to the String constructor.
            index = IntMath.add(index, 1);
        }
        this.mHiddenAmountStatusLabel = new String(codePoints, 0, index);
        this.mTitle = parcel.readString();
        this.mAmount = parcel.readLong();
        this.mImageUrl = parcel.readString();
        this.mUrl = parcel.readString();
        this.mSubTitle = parcel.readString();
        this.mCategory = parcel.readString();
        this.mVarianceAmount = parcel.readLong();
        this.mVarianceRate = parcel.readFloat();
        // The byte written as 1 or 0 in case 7511 comes back as a boolean here.
        this.mVisibleVarianceArea = parcel.readByte() != (byte) 0;
        this.mHiddenAmountStatusLabel = parcel.readString();
        this.mDisplayAmountStatusByGlobal = parcel.readByte() != (byte) 0;
        this.mDisplayAmountStatusByUserAction = parcel.readByte() != (byte) 0;
    }

    /**
     * Cases 1 to 11 return values: amounts, strings and presence flags. Cases 12 to 21 store
     * objArr[0]. Case 2144 returns 0, and case 7511 writes the twelve fields. Setter cases and
     * unmatched remainders return null.
     */
    private Object handleOp(int i, Object... objArr) {
        Object valueOf;

        // the operation code is reduced by a runtime seed to select the action
        switch (i % (0xa00ffc5f ^ SwitchSeedProvider.templates())) {
        case 1:
            valueOf = Long.valueOf(this.mAmount);

            return valueOf;

        case 2:
            // TextUtils.isEmpty is true for null and for length 0. This case and cases 5, 6 and 7
            // therefore never hand a null string to their callers.
            valueOf = TextUtils.isEmpty(this.mCategory) ? "" : this.mCategory;

            return valueOf;

        case 3:
            // The formatted text is rebuilt from mAmount on every call, so it always follows the
            // latest setAmount.
            valueOf = AmountFormatter.formatObject(this.mAmount);

            return valueOf;

        case 4:
            valueOf = this.mHiddenAmountStatusLabel;

            return valueOf;

        case 5:
            valueOf = TextUtils.isEmpty(this.mSubTitle) ? "" : this.mSubTitle;

            return valueOf;

        case 6:
            valueOf = TextUtils.isEmpty(this.mTitle) ? "" : this.mTitle;

            return valueOf;

        case 7:
            valueOf = TextUtils.isEmpty(this.mUrl) ? "" : this.mUrl;

            return valueOf;

        case 8:
            valueOf = Float.valueOf(this.mVarianceRate);

            return valueOf;

        case 9:
            // true only when the image URL is neither null nor empty.
            valueOf = Boolean.valueOf(!TextUtils.isEmpty(this.mImageUrl));

            return valueOf;

        case 10:
            // Cases 10 and 11 pass the emptiness test and true to MathUtil.xor and return its
            // result. hasTitle and hasUrl cast that result to Boolean.
            valueOf = MathUtil.xor(TextUtils.isEmpty(this.mTitle), true);
            return valueOf;

        case 11:
            valueOf = MathUtil.xor(TextUtils.isEmpty(this.mUrl), true);
            return valueOf;

        case 12:
            // Unboxing a null Long here throws NullPointerException. The same applies to cases 19
            // to 21 with Long, Float and Boolean.
            this.mAmount = ((Long) objArr[0]).longValue();
            break;


        case 13:
            this.mCategory = (String) objArr[0];
            break;

        case 14:
            // Storing a new label also forces mDisplayAmountStatusByUserAction to false.
            // mDisplayAmountStatusByGlobal is left as it was.
            this.mHiddenAmountStatusLabel = (String) objArr[0];

            this.mDisplayAmountStatusByUserAction = false;
            break;

        case 15:
            this.mImageUrl = (String) objArr[0];
            break;

        case 16:
            this.mSubTitle = (String) objArr[0];
            break;

        case 17:
            this.mTitle = (String) objArr[0];

            break;
        case 18:
            this.mUrl = (String) objArr[0];

            break;
        case 19:
            this.mVarianceAmount = ((Long) objArr[0]).longValue();

            break;
        case 20:
            this.mVarianceRate = ((Float) objArr[0]).floatValue();


            break;
        case 21:
            this.mVisibleVarianceArea = ((Boolean) objArr[0]).booleanValue();

            break;
        case 2144:

            valueOf = Integer.valueOf(0);

            return valueOf;

        case 7511:
            // The flags value is unboxed and not used. The fields are written in the constructor's
            // read order, and each boolean becomes byte 1 or 0.
            Parcel parcel = (Parcel) objArr[0];
            ((Integer) objArr[1]).intValue();
            parcel.writeString(this.mTitle);
            parcel.writeLong(this.mAmount);
            parcel.writeString(this.mImageUrl);
            parcel.writeString(this.mUrl);
            parcel.writeString(this.mSubTitle);
            parcel.writeString(this.mCategory);
            parcel.writeLong(this.mVarianceAmount);
            parcel.writeFloat(this.mVarianceRate);
            parcel.writeByte((byte) (this.mVisibleVarianceArea ? 1 : 0));
            parcel.writeString(this.mHiddenAmountStatusLabel);
            parcel.writeByte((byte) (this.mDisplayAmountStatusByGlobal ? 1 : 0));
            parcel.writeByte((byte) (this.mDisplayAmountStatusByUserAction ? 1 : 0));
            break;
        }
        return null;
    }

    @Override
    public int describeContents() {
        // The cast works only when the code reaches case 2144; any case that returns null would
        // fail on unboxing.
        return ((Integer) handleOp(132704, new Object[0])).intValue();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        handleOp(706391, parcel, Integer.valueOf(i));
    }

    public String getTitle() {
        return (String) handleOp(245766, new Object[0]);
    }

    public void setTitle(String str) {
        handleOp(668177, str);
    }

    public boolean hasTitle() {
        return ((Boolean) handleOp(145930, new Object[0])).booleanValue();
    }

    public long getAmount() {
        // Unboxes the Long returned by the amount case.
        return ((Long) handleOp(629761, new Object[0])).longValue();
    }

    public void setAmount(long j) {
        // Boxes to Long because case 12 casts objArr[0] to Long, not Integer.
        handleOp(391692, Long.valueOf(j));
    }

    public String getFormattedAmount() {
        // Returns whatever AmountFormatter.formatObject produced, cast to String.
        return (String) handleOp(760323, new Object[0]);
    }

    public boolean hasImageUrl() {
        return ((Boolean) handleOp(652809, new Object[0])).booleanValue();
    }

    public void setImageUrl(String str) {
        handleOp(192015, str);
    }

    public String getUrl() {
        return (String) handleOp(207367, new Object[0]);
    }

    public void setUrl(String str) {
        handleOp(268818, str);
    }

    public boolean hasUrl() {
        return ((Boolean) handleOp(53771, new Object[0])).booleanValue();
    }

    public String getSubTitle() {
        return (String) handleOp(599045, new Object[0]);
    }

    public void setSubTitle(String str) {
        handleOp(184336, str);
    }

    public String getCategory() {
        return (String) handleOp(360962, new Object[0]);
    }

    public void setCategory(String str) {
        handleOp(253453, str);
    }

    public void setVarianceAmount(long j) {
        handleOp(291859, Long.valueOf(j));
    }

    public float getVarianceRate() {
        // The variance rate comes back boxed as Float and is unboxed here.
        return ((Float) handleOp(92168, new Object[0])).floatValue();
    }

    public void setVarianceRate(float f) {
        // Boxed to Float to match the cast in case 20.
        handleOp(176660, Float.valueOf(f));
    }

    public void setVisibleVarianceArea(boolean z) {
        handleOp(476181, Boolean.valueOf(z));
    }

    public String getHiddenAmountStatusLabel() {
        return (String) handleOp(391684, new Object[0]);
    }

    public void setHiddenAmountStatusLabel(String str) {
        handleOp(514574, str);
    }

    /**
     * Exposes handleOp with raw codes and arguments.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleOp(i, objArr);
    }
}
