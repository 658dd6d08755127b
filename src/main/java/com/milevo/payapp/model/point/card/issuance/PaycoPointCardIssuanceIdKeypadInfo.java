/*
 * Carries a birthday string and a NumberKeypadInfo.CertData object, filled from JSON under the
 * keys "birthday" and "certdata" or moved through an Android Parcel. writeToParcel writes birthday
 * before certData, and the Parcel constructor reads them back in that order. certData travels as a
 * nested Parcelable, written with the same flags and read back with CertData's class loader.
 */
package com.milevo.payapp.model.point.card.issuance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

import app.ui.MersenneRandom;
import app.PaycoPointCardIssuanceIdKeypadInfoCreator;

public class PaycoPointCardIssuanceIdKeypadInfo implements Parcelable {
    public PaycoPointCardIssuanceIdKeypadInfo() {}

    public PaycoPointCardIssuanceIdKeypadInfo(Parcel parcel) {
        birthday = parcel.readString();
        // readParcelable needs a class loader that can load CertData in order to rebuild the
        // nested object.
        certData = parcel.readParcelable(NumberKeypadInfo.CertData.class.getClassLoader());
    }

    @SerializedName("birthday")
    public String birthday;

    @SerializedName("certdata")
    public NumberKeypadInfo.CertData certData;

    public static final Creator<PaycoPointCardIssuanceIdKeypadInfo> CREATOR = new PaycoPointCardIssuanceIdKeypadInfoCreator();

    public void setBirthday(String inputBirthday) {
        birthday = inputBirthday;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setCertData(NumberKeypadInfo.CertData data) {
        certData = data;
    }

    public NumberKeypadInfo.CertData getCertData() {
        return certData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(birthday);
        // Passes flags on so the nested object writes itself under the same conditions. A null
        // certData is written as null and read back as null.
        parcel.writeParcelable(certData, flags);
    }

    // Selects a member by the call code reduced with the runtime key
    public Object dispatch(int codeHash, Object... args) {
        Object result = null;
        // Codes 1 and 2 read and codes 3 and 4 write. A wrong argument type throws
        // ClassCastException at the cast, and any other code returns null.
        switch (codeHash % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: result = birthday; break;
            case 2: result = certData; break;
            case 3: birthday = (String)args[0]; break;
            case 4: certData = (NumberKeypadInfo.CertData)args[0]; break;
            case 2465: result = describeContents(); break;
            case 11391: writeToParcel((Parcel)args[0], (Integer)args[1]); break;
            default: break;
        }
        return result;
    }
}
