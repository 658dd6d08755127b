/*
 * Holds the details shown when confirming self use of a gift item: a confirm message, a use
 * date-time string, merchant and product names, an amount and a color, filled by Gson from their
 * JSON keys. Every getter, setter, describeContents and writeToParcel passes through one private
 * dispatcher selected by the remainder of a numeric id. The Parcel constructor and the
 * dispatcher's write case share a fixed five-string order.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GiftShopSelfUseConfirmCreator;
import app.ui.MersenneRandom;

public class GiftShopSelfUseConfirm implements Parcelable {

    @SerializedName("confirmMessage")
    public String mConfirmMessage;

    @SerializedName("useYmdt")
    public String mUseYmdt;

    /**
     * The JSON key is "mrcName" while the field and setter use merchant naming, so a rename must
     * keep the annotation value.
     */
    @SerializedName("mrcName")
    public String mMerchantName;

    @SerializedName("productName")
    public String mProductName;

    /**
     * Kept as the received text; this class does no number parsing or formatting.
     */
    @SerializedName("useAmount")
    public String mUseAmount;

    @SerializedName("color")
    public String color;

    public GiftShopSelfUseConfirm(){

    }

    public String getConfirmMessage() {
        return (String) dispatchSelfUseConfirm(812711);
    }

    public void setConfirmMessage(String confirmMessage) {
        dispatchSelfUseConfirm(485204, confirmMessage);
    }

    public String getUseYmdt() {
        return (String) dispatchSelfUseConfirm(388162);
    }

    public void setUseYmdt(String useYmdt) {
        dispatchSelfUseConfirm(800588, useYmdt);
    }

    public void setMerchantName(String mrcName) {
        dispatchSelfUseConfirm(618635, mrcName);
    }

    public void setProductName(String productName) {
        dispatchSelfUseConfirm(169826, productName);
    }

    public void setUseAmount(String useAmount) {
        dispatchSelfUseConfirm(48527, useAmount);
    }

    public void setColor(String color) {
        dispatchSelfUseConfirm(606503, color);
    }



    /** internal **/

    @Override
    public int describeContents() {
        return (Integer) dispatchSelfUseConfirm(1057775);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchSelfUseConfirm(545111, dest, flags);
    }

    /**
     * Reads five strings in the exact order the dispatcher writes them; adding a field means
     * changing both places at the same position.
     */
    public GiftShopSelfUseConfirm(Parcel in) {
        mConfirmMessage = in.readString();
        mUseYmdt = in.readString();
        mMerchantName = in.readString();
        mProductName = in.readString();
        mUseAmount = in.readString();
    }

    public static final Creator<GiftShopSelfUseConfirm> CREATOR = new GiftShopSelfUseConfirmCreator();

    // Selects the accessor, describeContents or parcel write by the remainder of the id
    private Object dispatchSelfUseConfirm(int id, Object... args) {
        Object result = null;
        // The case an id reaches depends on the seeded divisor; unmatched ids return null.
        switch (id % (0x586c8949 ^ MersenneRandom.seed())) {
            case 1:
                result = mConfirmMessage;
                break;
            case 2:
                result = mUseYmdt;
                break;
            case 3:
                // Each setter case stores its first argument, and a non-String argument fails the
                // cast with ClassCastException.
                color = (String) args[0];
                break;
            case 4:
                mConfirmMessage = (String) args[0];
                break;
            case 5:
                mMerchantName = (String) args[0];
                break;
            case 6:
                mProductName = (String) args[0];
                break;
            case 7:
                mUseAmount = (String) args[0];
                break;
            case 8:
                mUseYmdt = (String) args[0];
                break;
            case 2465:
                result = 0;
                break;
            case 11391:
                {
                    Parcel parcel = (Parcel) args[0];
                    ((Integer) args[1]).intValue();
                    // Message, use time, merchant, product, amount: the same order the Parcel
                    // constructor reads.
                    parcel.writeString(mConfirmMessage);
                    parcel.writeString(mUseYmdt);
                    parcel.writeString(mMerchantName);
                    parcel.writeString(mProductName);
                    parcel.writeString(mUseAmount);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Forwards any id and arguments to the dispatcher, so outside code can reach every case.
     */
    public Object invoke(int id, Object... args) {
        return dispatchSelfUseConfirm(id, args);
    }

}
