/*
 * A payment entry for the usage breakdown. It extends the amount-and-count payment with a name, a
 * card number, a percentage usage rate and a primary flag. The rate and flag have no JSON keys;
 * the summary's rate calculation writes both. Every accessor goes through dispatchDetailPayment,
 * which switches on the code modulo a value from MersenneRandom.value() and hands other remainders
 * to the parent's dispatch, so amount and count still resolve. Parcelling writes the parent's
 * count and amount first, then this class's four fields.
 */
package com.milevo.payapp.model.home.finance;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.DetailPaymentCreator;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class AppFinanceUsageReportDetailPayment extends AppFinanceUsageReportPayment implements Parcelable {
    /**
     * Rebuilds instances from a Parcel through the Parcel constructor path.
     */
    public static final Parcelable.Creator<AppFinanceUsageReportDetailPayment> CREATOR = new DetailPaymentCreator();

    @SerializedName("name")
    public String mName;

    @SerializedName("cardNo")
    public String mCardNo;

    /**
     * Whole-number percentage; it stays 0 until a summary computes rates.
     */
    public int mUsageRate;

    /**
     * Set to true for the primary entry and false for the others entry by the summary's rate
     * calculation.
     */
    public boolean primaryPayment;

    public AppFinanceUsageReportDetailPayment() {
    }

    /**
     * Reads after super(in), in the order of the write branch; the boolean travels as a byte, and
     * any non-zero value means true.
     */
    public AppFinanceUsageReportDetailPayment(Parcel in) {
        super(in);
        this.mName = in.readString();
        this.mCardNo = in.readString();
        this.mUsageRate = in.readInt();
        this.primaryPayment = in.readByte() != 0;
    }

    public boolean isPrimaryPayment() {
        return (Boolean) dispatchDetailPayment(836976);
    }

    public void setCardNo(String cardNo) {
        dispatchDetailPayment(133437, cardNo);
    }

    public String getName() {
        return (String) dispatchDetailPayment(400294);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatchDetailPayment(1203335);
    }

    public void setName(String name) {
        dispatchDetailPayment(606508, name);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchDetailPayment(508721, dest, flags);
    }

    public String getCardNo() {
        return (String) dispatchDetailPayment(642893);
    }

    @Override
    public Object dispatch(int obfuscation, Object... params) {
        return dispatchDetailPayment(obfuscation, params);
    }

    public String getUsageRateText() {
        return (String) dispatchDetailPayment(291125);
    }

    private Object dispatchDetailPayment(int obfuscation, Object... params) {
        Object result;
        int method = obfuscation % (0x586c8949 ^ MersenneRandom.value());
        switch (method) {
            case 3:
                // Null and empty card numbers both yield an empty string, so this branch never
                // returns null.
                if (TextUtils.isEmpty(this.mCardNo)) {
                    result = "";
                    break;
                } else {
                    result = this.mCardNo;
                    break;
                }
            case 4:
                result = this.mName;
                break;
            case 5: {
                // Starts with the rate in decimal, e.g. 25 becomes "25", and the decoded suffix is
                // appended after it.
                StringBuilder builder = new StringBuilder().append(this.mUsageRate);
                // Decodes the suffix appended to the usage rate
                short s = (short) (MersenneRandom.value() ^ 0xffffe5a9);
                int[] is = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int value = strategy.toValue(codePoint);
                    // (s & i) + (s | i) equals s + i, so the shift grows by one with each
                    // position.
                    int shifted = (s & i) + (s | i);
                    // The bitwise carry loop adds value into shifted; when value reaches 0,
                    // shifted holds their sum.
                    while (value != 0) {
                        int sum = shifted ^ value;
                        value = (shifted & value) << 1;
                        shifted = sum;
                    }
                    is[i] = strategy.fromValue(shifted);
                    i++;
                }
                result = builder.append(new String(is, 0, i)).toString();
                break;
            }
            case 6:
                result = this.primaryPayment;
                break;
            case 7:
                this.mCardNo = (String) params[0];
                result = null;
                break;
            case 8:
                this.mName = (String) params[0];
                result = null;
                break;
            case 2465:
                result = 0;
                break;
            case 11391:
                Parcel dest = (Parcel) params[0];
                int flags = (Integer) params[1];
                super.writeToParcel(dest, flags);
                dest.writeString(this.mName);
                dest.writeString(this.mCardNo);
                dest.writeInt(this.mUsageRate);
                // True is written as 1 and false as 0, which matches the constructor's non-zero
                // test.
                dest.writeByte(this.primaryPayment ? (byte) 1 : (byte) 0);
                result = null;
                break;
            default:
                // Other remainders reach the parent's switch, which serves amount, count and the
                // parent's parcel branch.
                result = super.dispatch(method, params);
                break;
        }
        return result;
    }
}
