/*
 * Describes one entry in a total-asset breakdown: a label, a signed amount and an asset type name,
 * mapped by Gson and carried as a Parcelable. Accessors send fixed codes to dispatch, which
 * reduces them modulo a SeedProvider-derived value and runs a case. The formatting case turns the
 * amount, plus the currency unit looked up from the asset type, into display text, and picks one
 * of three prefixes by the amount's sign.
 */
package com.milevo.payapp.model.home.financemydata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.AmountFormatter;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.IntMath;
import app.ui.KeyMixer;
import app.ui.KeyProvider2;
import app.ui.MyDataBuddyTypes;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.TotalAssetConditionAssetCreator;

public class PaycoMainFinanceMyDataTotalAssetConditionAsset implements Parcelable {
    public static final Parcelable.Creator<PaycoMainFinanceMyDataTotalAssetConditionAsset> CREATOR = new TotalAssetConditionAssetCreator();
    @SerializedName("label")
    public String mLabel = "";
    @SerializedName("amount")
    public long mAmount = 0L;
    @SerializedName("assetType")
    public String mAssetType;

    public PaycoMainFinanceMyDataTotalAssetConditionAsset(Parcel parcel) {
        // Decodes the obfuscated default asset type
        short shift = (short) KeyMixer.mix(SecretKeys.key(), -16170);
        int key = SecretKeys.key();
        // This equals ~(key ^ 0x1194), because ~-4501 is 0x1194; each bit of key is kept where the
        // mask bit is set and flipped where it is clear.
        short offset = (short) (~-4501 & key | ~key & ~0x1194);
        int[] chars = new int["xzzr".length()];
        CodePointIterator iterator = new CodePointIterator("xzzr");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is decoded by its CharCodec, moved down by shift plus its position
            // and up by offset, then re-encoded, so the i-th character shifts by offset - shift -
            // i.
            chars[index] = codec.encode(codec.decode(codePoint) - (shift + index) + offset);
            index = IntMath.add(index, 1);
        }
        mAssetType = new String(chars, 0, index);
        // Reads label, amount, then type, the order the parcel case writes them; a change on one
        // side must be matched on the other.
        mLabel = parcel.readString();
        mAmount = parcel.readLong();
        mAssetType = parcel.readString();
    }

    // Dispatches accessor calls by code
    private Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (0xa00ffc5f ^ SeedProvider.key())) {
            case 1:
                result = this.mAmount;
                break;
            case 2:
                {
                    // Formats the amount with a decoded sign prefix and the currency unit
                    String currencyUnit = MyDataBuddyTypes.ASSET_TYPE.getAssetTypeFromName(mAssetType).getCurrencyUnit();
                    long mAmount = this.mAmount;
                    // Positive amounts take this branch, negatives the next, and exactly zero
                    // falls through to a third that appends no digits; for example -1500 takes the
                    // negative branch, where Math.abs passes 1500 to AmountFormatter.formatObject,
                    // so the sign is carried only by the prefix.
                    if (mAmount > 0L) {
                        StringBuilder builder = new StringBuilder();
                        int key = SeedProvider.key();
                        short shift = (short) (~-14348 & key | ~key & ~0x380b);
                        int[] chars = new int["4".length()];
                        CodePointIterator iterator = new CodePointIterator("4");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            chars[index] = codec.encode(IntMath.add(IntMath.add(shift, index), decoded));
                            // (index & 1) + (index | 1) equals index + 1, since a & b plus a | b
                            // always sums to a + b.
                            index = (index & 1) + (index | 1);
                        }
                        result = builder.append(new String(chars, 0, index)).append(AmountFormatter.formatObject(Math.abs(this.mAmount)))
                                .append(currencyUnit).toString();
                        break;
                    }
                    if (mAmount < 0L) {
                        StringBuilder builder = new StringBuilder();
                        short shift = (short) KeyMixer.mix(SecretKeys.key(), -17855);
                        int key = SecretKeys.key();
                        // This has the form (key | ~c) & (~key | c) with c = 0xefe (~-3839 is
                        // 0xefe and 0xfffff101 is ~0xefe), which equals ~(key ^ 0xefe).
                        short offset = (short) ((key | 0xfffff101) & (~key | ~-3839));
                        int[] chars = new int["^".length()];
                        CodePointIterator iterator = new CodePointIterator("^");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // (shift & index) + (shift | index) is shift + index, so each
                            // character moves up by shift plus its position and down by offset.
                            chars[index] = codec.encode((shift & index) + (shift | index) + codec.decode(codePoint) - offset);
                            // Bitwise increment of index
                            int carry = 1;
                            // Adds one to index, using XOR for the sum bits and AND shifted left
                            // for the carry, and repeats until no carry remains.
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        result = builder.append(new String(chars, 0, index)).append(AmountFormatter.formatObject(Math.abs(this.mAmount)))
                                .append(currencyUnit).toString();
                        break;
                    }
                    // Reached only when the amount is zero, so the result is the prefix built
                    // below followed by the currency unit, with no formatted number.
                    StringBuilder builder = new StringBuilder();
                    short shift = (short) KeyMixer.mix(KeyProvider2.key(), -15280);
                    int[] chars = new int["#".length()];
                    CodePointIterator iterator = new CodePointIterator("#");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        int doubled = shift + shift;
                        // The subtracted term equals 2 * shift + index, so the i-th character
                        // moves down by twice shift plus i.
                        chars[index] = codec.encode(decoded - ((doubled & index) + (doubled | index)));
                        index = IntMath.add(index, 1);
                    }
                    result = builder.append(new String(chars, 0, index)).append(currencyUnit).toString();
                    break;
                }
            case 3:
                // True only when the name resolves to CARD; neither this case nor the formatting
                // case catches anything getAssetTypeFromName throws.
                result = MyDataBuddyTypes.ASSET_TYPE.getAssetTypeFromName(mAssetType) == MyDataBuddyTypes.ASSET_TYPE.CARD;
                break;
            case 4:
                // Expects a boxed Long, which setAmount supplies by autoboxing its long argument.
                this.mAmount = (Long) args[0];
                break;
            case 5:
                mAssetType = (String) args[0];
                break;
            case 6:
                mLabel = (String) args[0];
                break;
            case 2144:
                result = 0;
                break;
            case 7511:
                {
                    Parcel parcel = (Parcel) args[0];
                    ((Integer) args[1]).intValue();
                    parcel.writeString(mLabel);
                    parcel.writeLong(this.mAmount);
                    parcel.writeString(mAssetType);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public boolean isCard() {
        return (Boolean) dispatch(368643);
    }

    public long getAmount() {
        return (Long) dispatch(430081);
    }

    public void setLabel(String label) {
        dispatch(652806, label);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatch(86624);
    }

    public void setAmount(long amount) {
        dispatch(168964, amount);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public String getFormattedAmount() {
        return (String) dispatch(437762);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        dispatch(45911, parcel, flags);
    }

    public void setAssetType(String assetType) {
        dispatch(591365, assetType);
    }
}
