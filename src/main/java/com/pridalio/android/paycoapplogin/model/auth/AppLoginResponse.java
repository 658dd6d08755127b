/*
 * Holds the return code and one-time code from an app login reply, filled either from a JSON
 * object or from a Parcel. writeToParcel and readFromParcel handle the two strings in the same
 * order, so a parcelled copy comes back intact.
 */
package com.pridalio.android.paycoapplogin.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class AppLoginResponse implements Parcelable {

    public String returnCode = "";
    public String onetimeCode = "";

    public static final Creator<AppLoginResponse> CREATOR = new Creator<AppLoginResponse>() {
        @Override
        public AppLoginResponse createFromParcel(Parcel source) {
            return new AppLoginResponse(source);
        }

        @Override
        public AppLoginResponse[] newArray(int size) {
            return new AppLoginResponse[size];
        }
    };

    public AppLoginResponse(Parcel parcel) {
        readFromParcel(parcel);
    }

    public AppLoginResponse(JSONObject jsonObject) {
        readFromJsonObject(jsonObject);
    }

    private void readFromJsonObject(JSONObject jo) {
        // optString gives an empty string for a missing key, so objects built from JSON keep
        // non-null fields.
        returnCode = jo.optString("returnCode");
        onetimeCode = jo.optString("onetimeCode");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match readFromParcel, or the two values swap on restore.
        dest.writeString(returnCode);
        dest.writeString(onetimeCode);
    }

    private void readFromParcel(Parcel source) {
        returnCode = source.readString();
        onetimeCode = source.readString();
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getOnetimeCode() {
        return onetimeCode;
    }

    public boolean isSuccess() {
        // Only the exact string "0" counts as success, so "00" or "1" gives false.
        return getReturnCode().equals("0");
    }

}
