/*
 * Holds the text and link of a loan recommendation prompt: a link type, a URL, a message and two
 * button labels. These are filled from JSON, from arguments or from a Parcel. The getters turn a
 * null or empty message or positive label into an empty string, and an empty negative label into
 * the app's confirm string. dispatch maps small key remainders onto the getters, the setters,
 * isComplete and writeToParcel, so both call paths act on the same fields.
 */
package com.milevo.payapp.model.creditmanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.R;

import app.ui.DispatchSeed;
import app.ui.LoanRecommendAdditionalInfoCreator;
import android.text.TextUtils;

public class LoanRecommendAdditionalInfo implements Parcelable{

    @SerializedName("linkType")
    public String mLinkType;
    @SerializedName("url")
    public String mUrl;
    @SerializedName("message")
    public String mMessage;
    @SerializedName("positiveButtonLabel")
    public String mPositiveButtonLabel;
    @SerializedName("negativeButtonLabel")
    public String mNegativeButtonLabel;

    public LoanRecommendAdditionalInfo() {
    }

    public LoanRecommendAdditionalInfo(String linkType, String url, String message, String positiveButtonLabel, String negativeButtonLabel) {
        mLinkType = linkType;
        mUrl = url;
        mMessage = message;
        mPositiveButtonLabel = positiveButtonLabel;
        mNegativeButtonLabel = negativeButtonLabel;
    }

    public LoanRecommendAdditionalInfo(Parcel parcel) {
        // Reads the five strings in the order writeToParcel writes them; changing one order
        // without the other shifts every later field.
        mLinkType = parcel.readString();
        mUrl = parcel.readString();
        mMessage = parcel.readString();
        mPositiveButtonLabel = parcel.readString();
        mNegativeButtonLabel = parcel.readString();
    }

    public void setLinkType(String linkType) {
        mLinkType = linkType;
    }

    public void setUrl(String url) {
        mUrl = url;
    }


    public void setMessage(String message) {
        mMessage = message;
    }

    public String getMessage() {
        // TextUtils.isEmpty is true for both null and "", so callers never get null back.
        return (TextUtils.isEmpty(mMessage)) ? "":mMessage;
    }

    public void setPositiveButtonLabel(String positiveButtonLabel) {
        mPositiveButtonLabel = positiveButtonLabel;
    }

    public String getPositiveButtonLabel() {
        return (TextUtils.isEmpty(mPositiveButtonLabel)) ? "":mPositiveButtonLabel;
    }

    public void setNegativeButtonLabel(String negativeButtonLabel) {
        mNegativeButtonLabel = negativeButtonLabel;
    }

    public String getNegativeButtonLabel() {
        // Falls back to the confirm string resource, read through the static application instance,
        // which has to be set by the time this runs.
        return (TextUtils.isEmpty(mNegativeButtonLabel)) ? PaycoApplication.instance.getString(R.string.confirm) : mNegativeButtonLabel;
    }

    public boolean isComplete(){
        // Only the negative label may be null. Empty strings still count as present: a message of
        // "" with the other three fields set returns true.
        return (mLinkType != null && mUrl != null && mMessage != null && mPositiveButtonLabel != null);
    }

    // Runs the member selected by the key
    public Object dispatch(int key, Object... args) {
        // The divisor is 0xa00ffc5f XORed with the seed, so the case a key reaches depends on
        // DispatchSeed. Unmatched keys return null.
        switch (key % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                return getMessage();
            case 2:
                return getNegativeButtonLabel();
            case 3:
                return getPositiveButtonLabel();
            case 4:
                return Boolean.valueOf(isComplete());
            case 5:
                setLinkType((String) args[0]);
                return null;
            case 6:
                setMessage((String) args[0]);
                return null;
            case 7:
                setNegativeButtonLabel((String) args[0]);
                return null;
            case 8:
                setPositiveButtonLabel((String) args[0]);
                return null;
            case 9:
                setUrl((String) args[0]);
                return null;
            case 2144:
                return 0;
            case 7511:
                // Delegates to writeToParcel, so both paths produce the same parcel layout.
                writeToParcel((Parcel) args[0], ((Integer) args[1]).intValue());
                return null;
            default:
                return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings may be written here and are read back as null by the Parcel constructor.
        dest.writeString(mLinkType);
        dest.writeString(mUrl);
        dest.writeString(mMessage);
        dest.writeString(mPositiveButtonLabel);
        dest.writeString(mNegativeButtonLabel);
    }

    public static final Parcelable.Creator<LoanRecommendAdditionalInfo> CREATOR = new LoanRecommendAdditionalInfoCreator();
}
