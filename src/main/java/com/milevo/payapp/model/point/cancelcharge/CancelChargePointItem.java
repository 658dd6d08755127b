/*
 * Holds one order record (order number, gateway code and name, paid and charged amounts, order
 * timestamp, gift PIN prefix) plus UI state: a selection flag and a typed PIN. Gson fills the
 * annotated fields by their JSON keys, and Android's Parcel support carries every field, including
 * the selection flag and typed PIN, between components. Each getter, setter, toString,
 * describeContents and writeToParcel call passes a numeric id to one private switch. That switch
 * picks its case from the id modulo a value computed at runtime. The Parcel constructor must read
 * fields in the same order that the write case emits them.
 */
package com.milevo.payapp.model.point.cancelcharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.SeedProviderQB;
import app.ui.ActivityStateChecker;
import app.ui.StringUtils2;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.IntMath2;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.StringDecoder2;
import app.ui.AmountFormatter;
import app.ui.CancelChargePointItemCreator;

public class CancelChargePointItem implements Parcelable {
    // Every accessor is routed through this switch; the case is the call id modulo a runtime seed.
    private Object handle(int i, Object... objArr) {
        // Java's % keeps the sign of the dividend, so any id gives a remainder below the runtime
        // modulus. The ids used below line up with these cases only under the value
        // SeedProviderKq.seed() yields.
        switch (i % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 1:
                return this.mChargePointAmt;
            case 2: {
                // Decodes the log tag used if encoding fails.
                short seed = (short) (KeyProvider.get() ^ 0x22fa);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // (offset & code) + (offset | code) equals offset + code. For offset 5 and
                    // code 3 it is 1 + 7 = 8, so each code point is raised by twice the seed plus
                    // its position.
                    int offset = IntMath.add(seed + seed, index);
                    codes[index] = codec.fromCode((offset & code) + (offset | code));
                    // This carry loop adds one to index without using +. For index 3: 3^1=2 with
                    // carry 2, then 2^2=0 with carry 4, then 0^4=4 with carry 0, ending at 4.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                // Only the first index entries are used, and the loop keeps index equal to the
                // number of code points read.
                String tag = new String(codes, 0, index);
                int keySeed = SeedProvider2.get();
                // ~19893 & keySeed | ~keySeed & 0x4db5 is keySeed XOR 0x4db5, because 19893 is
                // 0x4db5; the result is cut to a short.
                String key = IntMath2.decode("", (short) (~19893 & keySeed | ~keySeed & 0x4db5));
                try {
                    // The full PIN from getFullPinNo is encrypted with the derived key and then
                    // encoded. Any exception is logged under the decoded tag and yields an empty
                    // string instead of propagating.
                    return StringUtils2.encode(ActivityStateChecker.encrypt(key, getFullPinNo()));
                } catch (Exception e) {
                    Logger2.error(tag, e.getMessage());
                    return "";
                }
            }
            case 3:
                // The amount is cast to int before formatting, so the fraction is dropped toward
                // zero: 1500.75 formats as 1500.
                return AmountFormatter.formatObject((int) this.mChargePointAmt);
            case 4:
                return StringUtils2.formatDate(this.mOrderYmdt);
            case 5:
                // Same truncation as the charge amount, applied to the paid amount.
                return AmountFormatter.formatObject((int) this.mPaymentAmt);
            case 6:
                return this.mOrderNo;
            case 7:
                return this.mOrderYmdt;
            case 8:
                // Plain string concatenation, so a null prefix becomes the text null followed by
                // the typed PIN.
                return this.mGiftPinNoPrefix + this.mInputPinNo;
            case 9:
                // Setters cast objArr[0]; a missing, null or wrongly typed argument throws here
                // rather than storing a default.
                this.mChargePointAmt = ((Double) objArr[0]).doubleValue();
                return null;
            case 10:
                this.mGiftPinNoPrefix = (String) objArr[0];
                return null;
            case 11:
                this.mOrderNo = (String) objArr[0];
                return null;
            case 12:
                this.mOrderYmdt = (String) objArr[0];
                return null;
            case 13:
                this.mPaymentAmt = ((Double) objArr[0]).doubleValue();
                return null;
            case 14:
                this.mPgCode = (String) objArr[0];
                return null;
            case 15:
                this.mPgCodeName = (String) objArr[0];
                return null;
            case 16:
                this.mSelected = ((Boolean) objArr[0]).booleanValue();
                // Deselecting clears any typed PIN so an unselected item carries no entry;
                // selecting leaves the current PIN unchanged.
                if (!this.mSelected) {
                    this.mInputPinNo = "";
                }
                return null;
            case 17: {
                boolean z = true;
                String str = this.mGiftPinNoPrefix;
                // True only when a prefix exists and is non-empty; both null and empty give false.
                if (str == null || str.isEmpty())
                    z = false;
                return Boolean.valueOf(z);
            }
            case 2144:
                // Zero content flags, the value describeContents returns when its id reaches this
                // case.
                return Integer.valueOf(0);
            case 7090: {
                // Field labels are decoded at runtime.
                StringBuilder sb = new StringBuilder();
                // Each label placed between field values comes from a decoder keyed by a runtime
                // provider, so the text depends on those providers.
                sb.append(StringDecoderD.decode("", (short) IntMath.xor(KeyProvider.get(), 15619), (short) StringDecoder.xor(KeyProvider.get(), 15554)));
                sb.append(this.mOrderNo);
                sb.append('\'');
                sb.append(StringDecoder2.decode("", (short) IntMath2.xor(KeyProvider.get(), 24375)));
                sb.append(this.mPgCode);
                sb.append('\'');
                short seed = (short) (SecretKeys.get() ^ 0xffff9c20);
                short shift = (short) StringDecoder.xor(SecretKeys.get(), -5017);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is XORed with (seed & index) + (seed | index), which is seed
                    // + index, and then shifted by a second runtime value.
                    codes[index] = codec.fromCode(StringDecoder.xor((seed & index) + (seed | index), codec.toCode(codePoint)) + shift);
                    index = IntMath.add(index, 1);
                }
                sb.append(new String(codes, 0, index));
                sb.append(this.mPgCodeName);
                sb.append('\'');
                int seedBase = SeedProvider.get();
                // (seedBase | 0xe44) & (~seedBase | ~3652) is seedBase XOR 0xe44, since 3652 is
                // 0xe44.
                short seed2 = (short) ((seedBase | 0xe44) & (~seedBase | ~3652));
                int[] codes2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    int doubled = IntMath.add(seed2, seed2);
                    // (doubled & seed2) + (doubled | seed2) is doubled + seed2, so each code point
                    // is lowered by three times seed2, combined with its position through
                    // StringDecoder2.add.
                    codes2[index2] = codec.fromCode(code - StringDecoder2.add((doubled & seed2) + (doubled | seed2), index2));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index2 ^ carry;
                        carry = (index2 & carry) << 1;
                        index2 = sum;
                    }
                }
                sb.append(new String(codes2, 0, index2));
                // The amounts and the selection flag are appended without a trailing quote, unlike
                // the string fields.
                sb.append(this.mPaymentAmt);
                sb.append(StringDecoderD.decode("", (short) StringDecoder.xor(SeedProviderKq.get(), -17994)));
                sb.append(this.mChargePointAmt);
                sb.append(IntMath.decode("", (short) IntMath2.xor(SeedProviderJK.get(), 18679)));
                sb.append(this.mOrderYmdt);
                sb.append('\'');
                short seed3 = (short) (SecretKeys.get() ^ 0xffffa5d9);
                short shift3 = (short) IntMath.xor(SecretKeys.get(), -8081);
                int[] codes3 = new int["".length()];
                CodePointIterator iterator3 = new CodePointIterator("");
                int index3 = 0;
                while (iterator3.hasNext()) {
                    int codePoint = iterator3.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    int offset = seed3;
                    int addend = index3;
                    // Adds index3 to seed3 with the carry trick. For seed 6 and index 2: 6^2=4
                    // with carry 4, then 4^4=0 with carry 8, then 0^8=8 with carry 0, giving 8.
                    while (addend != 0) {
                        int sum = offset ^ addend;
                        addend = (offset & addend) << 1;
                        offset = sum;
                    }
                    codes3[index3] = codec.fromCode(code - offset - shift3);
                    // (index3 & 1) + (index3 | 1) equals index3 + 1.
                    index3 = (index3 & 1) + (index3 | 1);
                }
                sb.append(new String(codes3, 0, index3));
                sb.append(this.mGiftPinNoPrefix);
                sb.append('\'');
                short seed4 = (short) IntMath2.xor(KeyProvider.get(), 30020);
                int[] codes4 = new int["".length()];
                CodePointIterator iterator4 = new CodePointIterator("");
                int index4 = 0;
                while (iterator4.hasNext()) {
                    int codePoint = iterator4.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // Starts from twice seed4 plus the position, then adds the code point's code
                    // with a carry loop that runs until code reaches zero.
                    int sum = seed4 + seed4 + index4;
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    codes4[index4] = codec.fromCode(sum);
                    int carry = 1;
                    while (carry != 0) {
                        int next = index4 ^ carry;
                        carry = (index4 & carry) << 1;
                        index4 = next;
                    }
                }
                sb.append(new String(codes4, 0, index4));
                sb.append(this.mSelected);
                short seed5 = (short) StringDecoder.xor(SeedProviderQB.get(), -24463);
                short shift5 = (short) IntMath2.xor(SeedProviderQB.get(), -16856);
                int[] codes5 = new int["".length()];
                CodePointIterator iterator5 = new CodePointIterator("");
                int index5 = 0;
                while (iterator5.hasNext()) {
                    int codePoint = iterator5.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Lowered by (seed5 & index5) + (seed5 | index5), which is seed5 + index5,
                    // then raised by shift5.
                    codes5[index5] = codec.fromCode(codec.toCode(codePoint) - ((seed5 & index5) + (seed5 | index5)) + shift5);
                    index5 = StringDecoder2.add(index5, 1);
                }
                sb.append(new String(codes5, 0, index5));
                sb.append(this.mInputPinNo);
                sb.append('\'');
                sb.append('}');
                return sb.toString();
            }
            case 7511: {
                Parcel parcel = (Parcel) objArr[0];
                ((Integer) objArr[1]).intValue();
                // The write order must match the Parcel constructor field for field. Swapping two
                // writes would shift every later read.
                parcel.writeString(this.mOrderNo);
                parcel.writeString(this.mPgCode);
                parcel.writeString(this.mPgCodeName);
                parcel.writeDouble(this.mPaymentAmt);
                parcel.writeDouble(this.mChargePointAmt);
                parcel.writeString(this.mOrderYmdt);
                parcel.writeString(this.mGiftPinNoPrefix);
                // The boolean is written as one byte, 1 or 0, because the constructor reads it
                // back with readByte.
                parcel.writeByte(this.mSelected ? (byte) 1 : (byte) 0);
                parcel.writeString(this.mInputPinNo);
                return null;
            }
            default:
                // Any remainder that matches no case does nothing and returns null.
                return null;
        }
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<CancelChargePointItem> CREATOR = new CancelChargePointItemCreator();
    @SerializedName("chargePointAmt")
    public double mChargePointAmt;
    @SerializedName("giftPinNoPrefix")
    public String mGiftPinNoPrefix;
    /**
     * Has no JSON key annotation and starts empty. It travels through the parcel, and
     * setSelected(false) resets it to empty.
     */
    public String mInputPinNo = "";
    @SerializedName("orderNo")
    public String mOrderNo;
    @SerializedName("orderYmdt")
    public String mOrderYmdt;
    @SerializedName("paymentAmt")
    public double mPaymentAmt;
    @SerializedName("pgCode")
    public String mPgCode;
    @SerializedName("pgCodeName")
    public String mPgCodeName;
    /**
     * Starts false and crosses parcels as a single byte.
     */
    public boolean mSelected = false;

    /**
     * The typed PIN and the selection flag are not parameters, so they keep their defaults of
     * empty and false.
     */
    public CancelChargePointItem(String orderNo, String pgCode, String pgCodeName, double paymentAmt, double chargePointAmt, String orderYmdt, String giftPinNoPrefix) {
        this.mOrderNo = orderNo;
        this.mPgCode = pgCode;
        this.mPgCodeName = pgCodeName;
        this.mPaymentAmt = paymentAmt;
        this.mChargePointAmt = chargePointAmt;
        this.mOrderYmdt = orderYmdt;
        this.mGiftPinNoPrefix = giftPinNoPrefix;
    }

    /**
     * Reads in exactly the order the write case emits. Any selection byte other than 0 restores
     * the flag as true.
     */
    public CancelChargePointItem(Parcel in) {
        this.mOrderNo = in.readString();
        this.mPgCode = in.readString();
        this.mPgCodeName = in.readString();
        this.mPaymentAmt = in.readDouble();
        this.mChargePointAmt = in.readDouble();
        this.mOrderYmdt = in.readString();
        this.mGiftPinNoPrefix = in.readString();
        boolean z = true;
        if (in.readByte() == 0) {
            z = false;
        }
        this.mSelected = z;
        this.mInputPinNo = in.readString();
    }

    @Override
    public String toString() {
        // Each public method sends a fixed id, and the case it reaches is that id modulo the
        // runtime value. Changing an id or the seed source changes which field is touched.
        return (String) handle(76210, new Object[0]);
    }

    public String getOrderNo() {
        return (String) handle(360965, new Object[0]);
    }

    public String getPgCode() {
        return (String) handle(76806, new Object[0]);
    }

    public String getPgCodeName() {
        return (String) handle(261122, new Object[0]);
    }

    public double getChargePointAmt() {
        // Ids 1, 3 and 4 reach their same-numbered cases whenever the runtime modulus exceeds
        // them.
        return ((Double) handle(1, new Object[0])).doubleValue();
    }

    public String getLabelText() {
        return (String) handle(3, new Object[0]);
    }

    public String getOrderDateText() {
        return (String) handle(4, new Object[0]);
    }

    public String getOrderYmdt() {
        return (String) handle(207364, new Object[0]);
    }

    public String getGiftPinNoPrefix() {
        return (String) handle(737283, new Object[0]);
    }

    public void setOrderNo(String orderNo) {
        handle(445455, orderNo);
    }

    public void setPgCode(String pgCode) {
        handle(583694, pgCode);
    }

    public void setPgCodeName(String pgCodeName) {
        handle(422411, pgCodeName);
    }

    public void setPaymentAmt(double paymentAmt) {
        handle(522253, Double.valueOf(paymentAmt));
    }

    public void setChargePointAmt(double chargePointAmt) {
        handle(568329, Double.valueOf(chargePointAmt));
    }

    public void setOrderYmdt(String orderYmdt) {
        handle(38410, orderYmdt);
    }

    public void setGiftPinNoPrefix(String giftPinNoPrefix) {
        handle(545292, giftPinNoPrefix);
    }

    public String getInputPinNo() {
        return (String) handle(698887, new Object[0]);
    }

    public String getFullPinNo() {
        return (String) handle(529928, new Object[0]);
    }

    public boolean isSelected() {
        return ((Boolean) handle(245777, new Object[0])).booleanValue();
    }

    public void setSelected(boolean selected) {
        handle(76816, Boolean.valueOf(selected));
    }

    @Override
    public int describeContents() {
        return ((Integer) handle(40544, new Object[0])).intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are boxed and passed as the second argument, where the write case discards
        // them.
        handle(606551, dest, Integer.valueOf(flags));
    }

    public Object dispatch(int i, Object... objArr) {
        // Exposes the switch with any id and arguments; the arguments must have the types that the
        // selected case casts them to.
        return handle(i, objArr);
    }
}
