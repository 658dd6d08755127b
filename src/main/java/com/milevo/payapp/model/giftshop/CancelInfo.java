/*
 * Holds the cancellation details of a gift shop order: cancel type, cancel timestamp and five
 * payment amounts, which Gson maps from JSON through the @SerializedName keys. As a Parcelable,
 * the Parcel constructor reads in the exact order that writeToParcel writes: two strings, then the
 * five ints from total to point discount. getCancelDate returns a formatted form of the stored
 * timestamp. toString assembles a debug line from runtime-built labels, each followed by a field
 * value.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.BaseSeed;
import app.ui.CancelInfoCreator;
import app.ui.CipherTable;
import app.ui.StringUtils2;
import app.ui.DualKeyDecoder;
import app.ui.MaskSeed;
import app.ui.SeedGenerator;
import app.ui.ShiftSeed;
import app.ui.ShiftStrategy;
import app.ui.ShortKeyDecoder;
import app.ui.SingleKeyDecoder;
import app.ui.StringCursor;

public class CancelInfo implements Parcelable{

    @SerializedName("orderCancelType")
    public String mOrderCancelType;

    @SerializedName("cancelYmdt")
    public String mCancelDate;

    @SerializedName("cancelTotalPaymentAmount")
    public int mCancelTotalPaymentAmount;

    @SerializedName("cancelGeneralPaymentAmount")
    public int mCancelGeneralPaymentAmount;

    @SerializedName("cancelPaycoPointAmount")
    public int mCancelPaycoPointAmount;

    @SerializedName("cancelCouponDiscountAmount")
    public int mCancelCouponDiscountAmount;

    @SerializedName("cancelPaycoPointDiscountAmount")
    public int mCancelPaycoPointDiscountAmount;

    public static final Parcelable.Creator<CancelInfo> CREATOR = new CancelInfoCreator();

    public CancelInfo() {
    }

    /**
     * Reads must match writeToParcel in order and type; swapping two readInt calls would silently
     * exchange amounts rather than fail.
     */
    public CancelInfo(Parcel source) {
        this.mOrderCancelType = source.readString();
        this.mCancelDate = source.readString();
        this.mCancelTotalPaymentAmount = source.readInt();
        this.mCancelGeneralPaymentAmount = source.readInt();
        this.mCancelPaycoPointAmount = source.readInt();
        this.mCancelCouponDiscountAmount = source.readInt();
        this.mCancelPaycoPointDiscountAmount = source.readInt();
    }

    public CancelInfo(String pOrderCancelType, String pCancelDate, int pCancelTotalPaymentAmount, int pCancelGeneralPaymentAmount, int pCancelPaycoPointAmount, int pCancelCouponDiscountAmount, int pCancelPaycoPointDiscountAmount) {
        this.mOrderCancelType = pOrderCancelType;
        this.mCancelDate = pCancelDate;
        this.mCancelTotalPaymentAmount = pCancelTotalPaymentAmount;
        this.mCancelGeneralPaymentAmount = pCancelGeneralPaymentAmount;
        this.mCancelPaycoPointAmount = pCancelPaycoPointAmount;
        this.mCancelCouponDiscountAmount = pCancelCouponDiscountAmount;
        this.mCancelPaycoPointDiscountAmount = pCancelPaycoPointDiscountAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mOrderCancelType);
        dest.writeString(mCancelDate);
        dest.writeInt(mCancelTotalPaymentAmount);
        dest.writeInt(mCancelGeneralPaymentAmount);
        dest.writeInt(mCancelPaycoPointAmount);
        dest.writeInt(mCancelCouponDiscountAmount);
        dest.writeInt(mCancelPaycoPointDiscountAmount);
    }


    public String getCancelDate() {
        // Delegates to StringUtils2.formatDate, so callers get the formatted form, while
        // setCancelDate and the parcel keep the unformatted value.
        return StringUtils2.formatDate(mCancelDate);
    }

    /**
     * Setters change only the in-memory field and do no validation, so zero or negative amounts
     * are stored as given.
     */
    public void setCancelCouponDiscountAmount(int pCancelCouponDiscountAmount) {
        mCancelCouponDiscountAmount = pCancelCouponDiscountAmount;
    }

    public void setCancelGeneralPaymentAmount(int pCancelGeneralPaymentAmount) {
        mCancelGeneralPaymentAmount = pCancelGeneralPaymentAmount;
    }

    public void setCancelDate(String pCancelDate) {
        mCancelDate = pCancelDate;
    }

    public void setCancelPaycoPointAmount(int pCancelPaycoPointAmount) {
        mCancelPaycoPointAmount = pCancelPaycoPointAmount;
    }

    public void setOrderCancelType(String pOrderCancelType) {
        mOrderCancelType = pOrderCancelType;
    }

    public void setCancelPaycoPointDiscountAmount(int pCancelPaycoPointDiscountAmount) {
        mCancelPaycoPointDiscountAmount = pCancelPaycoPointDiscountAmount;
    }

    public void setCancelTotalPaymentAmount(int pCancelTotalPaymentAmount) {
        mCancelTotalPaymentAmount = pCancelTotalPaymentAmount;
    }

    public int getCancelGeneralPaymentAmount() {
        return mCancelGeneralPaymentAmount;
    }

    @Override
    public String toString() {
        // The label texts between the values are built at runtime from encoded character data.
        int baseSeed = BaseSeed.get();
        // (a | b) & (~a | ~b) equals a ^ b, so this key is the seed XORed with a constant; for a =
        // 5 and b = 3 it gives 7 & ~1 = 6 = 5 ^ 3.
        short prefixKey = (short) ((baseSeed | 0xffffa90a) & (~baseSeed | ~-22262));
        short prefixStep = (short) (BaseSeed.get() ^ 0xffffdbad);
        int[] prefixChars = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            short tableKey = CipherTable.KEYS[prefixLength % CipherTable.KEYS.length];
            // (k & k) + (k | k) is k + k, so doubledKey is twice prefixKey.
            int doubledKey = (prefixKey & prefixKey) + (prefixKey | prefixKey);
            int indexOffset = prefixLength * prefixStep;
            // (a & b) + (a | b) equals a + b because the AND counts shared bits twice; for
            // example, 6 and 3 give 2 + 7 = 9. So shift is doubledKey plus the index times
            // prefixStep.
            int shift = (doubledKey & indexOffset) + (doubledKey | indexOffset);
            // (~s & t | ~t & s) is s ^ t, so each character's value is raised by the table key
            // XORed with its position-dependent shift, then mapped back by the same strategy.
            prefixChars[prefixLength] = strategy.fromValue((~shift & tableKey | ~tableKey & shift) + value);
            // Adds 1 to prefixLength without using +: XOR gives the sum bits and the shifted AND
            // gives the carry, repeated until no carry remains. For example, 3 becomes 2 with
            // carry 2, then 0 with carry 4, then 4.
            int carry = 1;
            while (carry != 0) {
                int sum = prefixLength ^ carry;
                carry = (prefixLength & carry) << 1;
                prefixLength = sum;
            }
        }
        // prefixLength ends equal to the number of code points read, so only the filled slots of
        // prefixChars are used.
        String prefix = new String(prefixChars, 0, prefixLength);
        // Each label is followed by its field value, so the order of appends fixes the order of
        // the fields in the output.
        StringBuilder builder = new StringBuilder(prefix).append(mOrderCancelType);
        int shiftSeed = ShiftSeed.get();
        short dateKey = (short) ((shiftSeed | 0x933) & (~shiftSeed | ~2355));
        int[] dateLabelChars = new int["".length()];
        StringCursor dateLabelCursor = new StringCursor("");
        int dateLabelLength = 0;
        while (dateLabelCursor.hasNext()) {
            int codePoint = dateLabelCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // Subtracts, rather than adds, the date key XORed with the character position.
            dateLabelChars[dateLabelLength] = strategy.fromValue(strategy.toValue(codePoint) - (dateKey ^ dateLabelLength));
            int carry = 1;
            while (carry != 0) {
                int sum = dateLabelLength ^ carry;
                carry = (dateLabelLength & carry) << 1;
                dateLabelLength = sum;
            }
        }
        StringBuilder dateBuilder = builder.append(new String(dateLabelChars, 0, dateLabelLength)).append(mCancelDate);
        short totalKey = (short) (BaseSeed.get() ^ 0xffffb7e8);
        int totalSeed = BaseSeed.get();
        short totalStep = (short) ((totalSeed | 0xffffb9a4) & (~totalSeed | ~-18012));
        int[] totalLabelChars = new int["".length()];
        StringCursor totalLabelCursor = new StringCursor("");
        int totalLabelLength = 0;
        while (totalLabelCursor.hasNext()) {
            int codePoint = totalLabelCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            // keyed is totalKey plus the position, and sum is keyed plus the character value, both
            // by the (a & b) + (a | b) identity.
            int keyed = (totalKey & totalLabelLength) + (totalKey | totalLabelLength);
            int sum = (keyed & value) + (keyed | value);
            // The carry loop adds totalStep to sum bit by bit, so each character is raised by
            // totalKey, its position and totalStep together.
            int carry = totalStep;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            totalLabelChars[totalLabelLength] = strategy.fromValue(sum);
            totalLabelLength++;
        }
        StringBuilder totalBuilder = dateBuilder.append(new String(totalLabelChars, 0, totalLabelLength)).append(mCancelTotalPaymentAmount);
        int generalSeed = SeedGenerator.get();
        // ~c & s | ~s & c is s ^ c, so generalKey is the seed XORed with a constant.
        short generalKey = (short) (~4494 & generalSeed | ~generalSeed & 0x118e);
        int[] generalLabelChars = new int["".length()];
        StringCursor generalLabelCursor = new StringCursor("");
        int generalLabelLength = 0;
        while (generalLabelCursor.hasNext()) {
            int codePoint = generalLabelCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            short tableKey = CipherTable.KEYS[generalLabelLength % CipherTable.KEYS.length];
            int offset = generalKey + generalLabelLength;
            // Subtracts the table key XORed with generalKey plus the position; the table key
            // cycles through CipherTable.KEYS by index modulo its length.
            generalLabelChars[generalLabelLength] = strategy.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
            generalLabelLength++;
        }
        StringBuilder generalBuilder = totalBuilder.append(new String(generalLabelChars, 0, generalLabelLength)).append(mCancelGeneralPaymentAmount);
        // Two separate MaskSeed reads feed the two keys passed to DualKeyDecoder, and each key is
        // its seed XORed with a constant.
        int firstMaskSeed = MaskSeed.get();
        int secondMaskSeed = MaskSeed.get();
        // The point, coupon and point-discount labels come from helper decoders instead of inline
        // loops, each given keys built the same XOR way from a seed getter.
        StringBuilder pointBuilder = generalBuilder.append(DualKeyDecoder.decode("",
                (short) (~21276 & firstMaskSeed | ~firstMaskSeed & 0x531c), (short) ((secondMaskSeed | 0x3736) & (~secondMaskSeed | ~14134))))
                .append(mCancelPaycoPointAmount)
                .append(SingleKeyDecoder.decode("",
                (short) (ShiftSeed.get() ^ 0x1b7d))).append(mCancelCouponDiscountAmount);
        int lastMaskSeed = MaskSeed.get();
        // The last label precedes the point discount amount, and '}' closes the line.
        return pointBuilder.append(ShortKeyDecoder.decode("",
                (short) ((lastMaskSeed | 0x6cf3) & (~lastMaskSeed | ~27891)))).append(mCancelPaycoPointDiscountAmount)
                .append('}').toString();
    }

    public int getCancelPaycoPointAmount() {
        return mCancelPaycoPointAmount;
    }

    public int getCancelCouponDiscountAmount() {
        return mCancelCouponDiscountAmount;
    }

    public int getCancelPaycoPointDiscountAmount() {
        return mCancelPaycoPointDiscountAmount;
    }
}
