/*
 * Carries a single filteredLettering string and moves it through an Android Parcel as one string.
 * Gson can also fill it from JSON.
 */
package com.milevo.payapp.model.point.card.issuance;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.MersenneRandom;
import app.PaycoPointCardLetteringFilterResultCreator;

public class PaycoPointCardLetteringFilterResult implements Parcelable {
    public PaycoPointCardLetteringFilterResult() {}

    public PaycoPointCardLetteringFilterResult(Parcel parcel) {
        filteredLettering = parcel.readString();
    }

    /**
     * Without a SerializedName annotation, Gson uses the field name as the JSON key, so renaming
     * this field changes which JSON key it reads.
     */
    public String filteredLettering;

    public static final Creator<PaycoPointCardLetteringFilterResult> CREATOR = new PaycoPointCardLetteringFilterResultCreator();

    public void setFilteredLettering(String inputFilteredLettering) {
        filteredLettering = inputFilteredLettering;
    }

    public String getFilteredLettering() {
        return filteredLettering;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(filteredLettering);
    }

    // Selects a member by the call code reduced with the runtime key
    public Object dispatch(int codeHash, Object... args) {
        Object result = null;
        // Code 1 returns the string and code 2 sets it from args[0]. A call to code 2 with no
        // argument throws ArrayIndexOutOfBoundsException, and any other code returns null.
        switch (codeHash % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: result = getFilteredLettering(); break;
            case 2: setFilteredLettering((String)args[0]); break;
            case 2465: result = describeContents(); break;
            case 11391: writeToParcel((Parcel)args[0], (Integer)args[1]); break;
            default: break;
        }
        return result;
    }
}
