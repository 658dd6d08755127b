/*
 * Parcelable model holding an error code and message, read from a JSON object or restored from a
 * Parcel, with a check for one specific code.
 */
package com.pridalio.android.paycoid.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ApiGwResponse implements Parcelable
{
    /**
     * Both fields default to empty strings, so a no-arg instance never returns null from the
     * getters. readFromParcel can still set them to null.
     */
    public String errorCode = "";
    public String errorMessage = "";

    public static final Parcelable.Creator<ApiGwResponse> CREATOR = new Parcelable.Creator<ApiGwResponse>() {
        @Override
        public ApiGwResponse createFromParcel(Parcel in) {
            return new ApiGwResponse(in);
        }

        @Override
        public ApiGwResponse[] newArray(int size) {
            return new ApiGwResponse[size];
        }
    };

    public ApiGwResponse() {
    }

    public ApiGwResponse(Parcel in) {
        readFromParcel(in);
    }

    public ApiGwResponse(JSONObject json) {
        readFromJsonObject(json);
    }

    private void readFromJsonObject(JSONObject json) {
        // optString returns an empty string for a missing key. JSON without "error_code" therefore
        // gives an empty code, and isAuthFail returns false.
        errorCode = json.optString("error_code");
        errorMessage = json.optString("message");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match readFromParcel: code first, then message. Swapping either
        // side would swap the two fields on restore.
        dest.writeString(errorCode);
        dest.writeString(errorMessage);
    }

    private void readFromParcel(Parcel in) {
        errorCode = in.readString();
        errorMessage = in.readString();
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
    
    public boolean isAuthFail() {
        // Only the exact code "024" counts as an auth failure. A null code restored from a parcel
        // makes this equals call throw NullPointerException.
        if (getErrorCode().equals("024")) {
            return true;
        }
        return false;
    }

}
