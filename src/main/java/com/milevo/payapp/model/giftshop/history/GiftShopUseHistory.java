/*
 * A usage history entry for a gift shop item: amount used, admission number, time and merchant
 * name, a cancel flag string and a list of cancellation records, all bound by Gson from JSON. Both
 * non-Parcel constructors tag the item USING_HISTORY. Parcelling writes the base fields, then the
 * scalars, then the typed cancel list, and the Parcel constructor reads them back in the same
 * order, using GiftShopCancelHistory.CREATOR for the list. isCancelYn compares mCancelYn with a
 * flag value rebuilt from an encoded string on every call.
 */
package com.milevo.payapp.model.giftshop.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.giftshop.GIFTSHOP_ITEM_TYPE;
import com.milevo.payapp.model.giftshop.GiftShopItemBase;

import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.GiftShopUseHistoryCreator;

import java.util.List;

public class GiftShopUseHistory extends GiftShopItemBase {
    @SerializedName("useAmount")
    public int mUseAmount;
    @SerializedName("admissionNo")
    public String mAdmissionNo;
    @SerializedName("admissionYmdt")
    public String mAdmissionYmdt;
    @SerializedName("admissionMerchantName")
    public String mAdmissionMerchantName;
    @SerializedName("cancelYn")
    public String mCancelYn;
    @SerializedName("cancelHistory")
    public List<GiftShopCancelHistory> mCancelHistoryList;

    public GiftShopUseHistory() {
        mItemType = GIFTSHOP_ITEM_TYPE.USING_HISTORY;
    }

    /**
     * The given list reference is stored as is.
     */
    public GiftShopUseHistory(int mUseAmount, String mAdmissionNo, String mAdmissionYmdt, String mAdmissionMerchantName, String mCancelYn, List<GiftShopCancelHistory> mCancelHistoryList) {
        mItemType = GIFTSHOP_ITEM_TYPE.USING_HISTORY;
        this.mUseAmount = mUseAmount;
        this.mAdmissionNo = mAdmissionNo;
        this.mAdmissionYmdt = mAdmissionYmdt;
        this.mAdmissionMerchantName = mAdmissionMerchantName;
        this.mCancelYn = mCancelYn;
        this.mCancelHistoryList = mCancelHistoryList;
    }

    public GiftShopUseHistory(Parcel in) {
        super(in);
        mUseAmount = in.readInt();
        mAdmissionNo = in.readString();
        mAdmissionYmdt = in.readString();
        mAdmissionMerchantName = in.readString();
        mCancelYn = in.readString();
        // A list written as null comes back null, because writeTypedList writes a null marker and
        // createTypedArrayList returns null for it.
        mCancelHistoryList = in.createTypedArrayList(GiftShopCancelHistory.CREATOR);
    }

    public int getUseAmount() {
        return mUseAmount;
    }

    public void setUseAmount(int useAmount) {
        this.mUseAmount = useAmount;
    }

    public void setAdmissionNo(String admissionNo) {
        this.mAdmissionNo = admissionNo;
    }

    public String getAdmissionYmdt() {
        return mAdmissionYmdt;
    }

    public void setAdmissionYmdt(String admissionYmdt) {
        this.mAdmissionYmdt = admissionYmdt;
    }

    public String getCancelYn() {
        return mCancelYn;
    }

    public void setCancelYn(String cancelYn) {
        this.mCancelYn = cancelYn;
    }

    public void setCancelHistoryList(List<GiftShopCancelHistory> cancelHistoryList) {
        this.mCancelHistoryList = cancelHistoryList;
    }

    public void setAdmissionMerchantName(String admissionMerchantName) {
        this.mAdmissionMerchantName = admissionMerchantName;
    }

    public boolean isCancelYn() {
        // the compared flag value is kept encoded
        short key = (short) (KeyTable.value() ^ 0x58aa);
        String encoded = "O";
        int[] decoded = new int[encoded.length()];
        StringCursor cursor = new StringCursor(encoded);
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // The short operands widen to int, so doubling cannot wrap at 16 bits.
            int doubled = key + key;
            // Each code point moves back by three times the key plus its position, so the single
            // character here loses exactly 3 * key.
            decoded[index] = strategy.toCodePoint(strategy.toValue(codePoint) - (doubled + key + index));
            index++;
        }
        // equals runs on the decoded string, so a null mCancelYn gives false rather than an
        // exception.
        return new String(decoded, 0, index).equals(mCancelYn);
    }

    public boolean hasCancelHistoryList() {
        // True only for a non-null list with at least one element.
        return mCancelHistoryList != null && mCancelHistoryList.size() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mUseAmount);
        dest.writeString(mAdmissionNo);
        dest.writeString(mAdmissionYmdt);
        dest.writeString(mAdmissionMerchantName);
        dest.writeString(mCancelYn);
        // The list is written last, so the Parcel constructor must read it last.
        dest.writeTypedList(mCancelHistoryList);
    }

    public static final Parcelable.Creator<GiftShopUseHistory> CREATOR = new GiftShopUseHistoryCreator();
}
