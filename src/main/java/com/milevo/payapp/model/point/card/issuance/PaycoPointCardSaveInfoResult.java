/*
 * Holds a signYn string taken from JSON or an Android Parcel and turns it into a boolean through
 * isSigned. The Parcel carries only that one string.
 */
package com.milevo.payapp.model.point.card.issuance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.MersenneRandom;
import app.ui.PaycoPointCardSaveInfoResultCreator;
import app.ui.PayloadParser;
import app.ui.RegisterBank;

public class PaycoPointCardSaveInfoResult implements Parcelable {
    public PaycoPointCardSaveInfoResult() {}

    public PaycoPointCardSaveInfoResult(Parcel parcel) {
        signYn = parcel.readString();
    }

    @SerializedName("signYn")
    public String signYn;

    public static final Creator<PaycoPointCardSaveInfoResult> CREATOR = new PaycoPointCardSaveInfoResultCreator();

    public void setSignYn(String inputSignYn) {
        signYn = inputSignYn;
    }

    public boolean isSigned() {
        // The reference text comes from PayloadParser.transformString using a literal and a short
        // derived from RegisterBank.computeIntHash, so it is not visible here. The match ignores
        // case, and a null signYn gives false.
        int key = RegisterBank.computeIntHash();
        return PayloadParser.transformString("=", (short) ((key | 0x1585) & (~key | ~5509))).equalsIgnoreCase(signYn);
    }

    public String getSignYn() {
        return signYn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(signYn);
    }

    // Selects a member by the call code reduced with the runtime key
    public Object dispatch(int codeHash, Object... args) {
        Object result = null;
        // Code 1 returns the boxed Boolean from isSigned, not the raw signYn string, which code 2
        // returns.
        switch (codeHash % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: result = isSigned(); break;
            case 2: result = getSignYn(); break;
            case 3: setSignYn((String)args[0]); break;
            case 2465: result = describeContents(); break;
            case 11391: writeToParcel((Parcel)args[0], (Integer)args[1]); break;
            default: break;
        }
        return result;
    }
}
