/*
 * Carries a forced-update version, an optional-update version and an update message, filled from
 * JSON by Gson and passed between components as a Parcelable. The Parcel constructor and
 * writeToParcel use the same field order, and dispatch maps numeric call codes onto the setters,
 * the message getter and the Parcelable methods.
 */
package com.milevo.payapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.MersenneRandom;
import app.ui.UpdatableInformationCreator;

/**
 * 앱 업데이트 정보 데이터 객체
 */

public class UpdatableInformation implements Parcelable {

    /**
     * Kept as a string exactly as it arrives in JSON; no parsing or comparison happens here.
     */
    @SerializedName("force_update_version")
    public String mForceUpdateVersion;

    @SerializedName("optional_update_version")
    public String mOptionalUpdateVersion;

    @SerializedName("update_message")
    public String mUpdateMessage;

    public UpdatableInformation() {
    }

    public UpdatableInformation(Parcel parcel) {
        // Read order must mirror writeToParcel: forced version, optional version, message.
        mForceUpdateVersion = parcel.readString();
        mOptionalUpdateVersion = parcel.readString();
        mUpdateMessage = parcel.readString();
    }

    public void setForceUpdateVersion(String forceUpdateVersion) {
        mForceUpdateVersion = forceUpdateVersion;
    }

    public void setOptionalUpdateVersion(String optionalUpdateVersion) {
        mOptionalUpdateVersion = optionalUpdateVersion;
    }

    public void setUpdateMessage(String updateMessage) {
        mUpdateMessage = updateMessage;
    }

    public String getUpdateMessage() {
        return mUpdateMessage;
    }

    public static final Creator<UpdatableInformation> CREATOR = new UpdatableInformationCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mForceUpdateVersion);
        parcel.writeString(mOptionalUpdateVersion);
        parcel.writeString(mUpdateMessage);
    }

    // Routes call codes to the accessors above.
    public Object dispatch(int i, Object... objects) {
        // After reducing the code modulo a seed-derived number, codes 1 to 4 reach the accessors
        // and 2465 and 11391 the Parcelable methods; other codes and setters return null.
        switch (i % (0x586c8949 ^ MersenneRandom.seed())) {
            case 1: 
                return getUpdateMessage();
            case 2: 
                setForceUpdateVersion((String) objects[0]);
                return null;
            case 3: 
                setOptionalUpdateVersion((String) objects[0]);
                return null;
            case 4: 
                setUpdateMessage((String) objects[0]);
                return null;
            case 2465: 
                return describeContents();
            case 11391: 
                writeToParcel((Parcel) objects[0], (Integer) objects[1]);
                return null;
            default: 
                return null;
        }
    }

}
