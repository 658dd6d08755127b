/*
 * Wraps one cardMasterNo string, read from JSON under the key "cardMasterNo" and carried across
 * Android Parcels as a single string.
 */
package com.milevo.payapp.model.point.card.issuance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.MersenneRandom;
import app.ui.PaycoPointCardMasterNumberCreator;

public class PaycoPointCardMasterNumber implements Parcelable {
    public PaycoPointCardMasterNumber() {}

    /**
     * Reads the one string writeToParcel writes. A null written there comes back as null.
     */
    public PaycoPointCardMasterNumber(Parcel parcel) {
        cardMasterNo = parcel.readString();
    }

    @SerializedName("cardMasterNo")
    public String cardMasterNo;

    public static final Creator<PaycoPointCardMasterNumber> CREATOR = new PaycoPointCardMasterNumberCreator();

    public void setCardMasterNo(String inputCardMasterNo) {
        cardMasterNo = inputCardMasterNo;
    }

    public String getCardMasterNo() {
        return cardMasterNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(cardMasterNo);
    }

    // Selects a member by the call code reduced with the runtime key
    public Object dispatch(int codeHash, Object... args) {
        Object result = null;
        // Code 1 returns the string, code 2 replaces it with args[0] cast to String, and other
        // codes fall to the default and return null.
        switch (codeHash % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: result = getCardMasterNo(); break;
            case 2: setCardMasterNo((String)args[0]); break;
            case 2465: result = describeContents(); break;
            case 11391: writeToParcel((Parcel)args[0], (Integer)args[1]); break;
            default: break;
        }
        return result;
    }
}
