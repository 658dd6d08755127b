/*
 * Holds a grade-history payload that Gson maps from the JSON keys newYn, list, messages and seq,
 * and copies it into and out of an Android Parcel. Most accessors pass a fixed index to the
 * private handle method, whose reduced index selects a branch. A branch either returns or sets the
 * flag, compares the flag with a string built at run time, tests whether there are at least two
 * history entries, or writes the Parcel. The Parcel constructor reads the same three fields, in
 * the same order, that the serialization branch writes. seq is not parceled.
 */
package com.milevo.payapp.model.creditinfo.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CreditGradeHistoryCreator;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

import java.util.List;

public class CreditGradeHistory implements Parcelable {

    public static final Creator<CreditGradeHistory> CREATOR = new CreditGradeHistoryCreator();

    @SerializedName("newYn")
    public String mNewYn;

    @SerializedName("list")
    public List<CreditHistory> mCreditHistories;

    @SerializedName("messages")
    public List<String> mMessages;

    @SerializedName("seq")
    public Long seq;

    public CreditGradeHistory() {
    }

    public CreditGradeHistory(Parcel in) {
        mNewYn = in.readString();
        mCreditHistories = in.createTypedArrayList(CreditHistory.CREATOR);
        mMessages = in.createStringArrayList();
    }

    public CreditGradeHistory(String newYn, List<CreditHistory> creditHistories, List<String> messages) {
        mNewYn = newYn;
        mCreditHistories = creditHistories;
        mMessages = messages;
    }

    public String getNewYn() {
        return (String) handle(48521);
    }

    // Calls are routed by index; the index is reduced modulo a key computed at run time.
    private Object handle(int methodIndex, Object... args) {
        Object objRet = null;
        switch (methodIndex % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                objRet = mNewYn;
                break;
            case 2: {
                // Compares mNewYn with a value decoded at run time
                int key = MersenneRandom.nextInt();
                // The expression equals key XOR 0xffffec96, cut to a short, so the shift changes
                // with each value drawn from MersenneRandom.
                short shift = (short) ((key | 0xffffec96) & (~key | ~-4970));
                int[] codePoints = new int["-".length()];
                StringCursor cursor = new StringCursor("-");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                    int value = strategy.toValue(ch);
                    // The code point at position i is lowered by shift + i, so position 0 uses
                    // shift unchanged.
                    int offset = shift;
                    int carry = index;
                    // Adds index to offset without the + operator
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    codePoints[index] = strategy.fromValue(value - offset);
                    // Equals index + 1, since (a & 1) + (a | 1) is a + 1 for any a. After the
                    // loop, index is the count of code points filled.
                    index = (index & 1) + (index | 1);
                }
                objRet = new String(codePoints, 0, index).equals(mNewYn);
                break;
            }
            case 3: {
                List<CreditHistory> creditHistories = mCreditHistories;
                // False when the list is null or holds zero or one entry; true from two entries
                // up.
                objRet = creditHistories != null && creditHistories.size() >= 2;
                break;
            }
            case 6:
                mNewYn = (String) args[0];
                break;
            case 7:
                seq = (Long) args[0];
                break;
            case 2465:
                objRet = 0;
                break;
            case 11391:
                Parcel in = (Parcel) args[0];
                in.writeString(mNewYn);
                // The write order here (flag, history list, messages) must match the Parcel
                // constructor's reads.
                in.writeTypedList(mCreditHistories);
                in.writeStringList(mMessages);
                break;
            default: return null;
        }
        return objRet;
    }

    @Override
    public int describeContents() {
        return (int) handle(815175);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        handle(545111, dest, flags);
    }

    public void setMessages(List<String> messages) {
        mMessages = messages;
    }

    public void setCreditHistories(List<CreditHistory> creditHistories) {
        mCreditHistories = creditHistories;
    }

    public Object dispatch(int methodIndex, Object... args) {
        return handle(methodIndex, args);
    }

    public boolean isNewGrade() {
        return (boolean) handle(60652);
    }

    public void setSeq(Long seq) {
        handle(376037, seq);
    }

    public boolean hasMultipleCreditHistories() {
        return (boolean) handle(824843);
    }

    public void setNewYn(String newYn) {
        handle(533726, newYn);
    }
}
