/*
 * One guide line for credit info screens: text plus flags for bullet and HTML display, read from
 * JSON via Gson keys or restored from a Parcel.
 */
package com.milevo.payapp.model.creditinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CreditInfoGuideCreator;

public class CreditInfoGuide implements Parcelable {

    @SerializedName("guide") public String mGuide;
    @SerializedName("useBullet") public boolean mUseBullet;
    @SerializedName("useHtml") public boolean mUseHtml;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mGuide);
        // Booleans are parcelled as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(mUseBullet ? (byte) 1 : (byte) 0);
        dest.writeByte(mUseHtml ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<CreditInfoGuide> CREATOR = new CreditInfoGuideCreator();

    public CreditInfoGuide() { }

    public CreditInfoGuide(Parcel parcel) {
        mGuide = parcel.readString();
        mUseBullet = parcel.readByte() != 0;
        mUseHtml = parcel.readByte() != 0;
    }

    /**
     * mUseHtml is not set here and keeps its default of false.
     */
    public CreditInfoGuide(String guide, boolean useBullet) {
        mGuide = guide;
        mUseBullet = useBullet;
    }

    public void setGuide(String guide) {
        mGuide = guide;
    }

    public void setUseBullet(boolean useBullet) {
        mUseBullet = useBullet;
    }

    public void setUseHtml(boolean useHtml) {
        mUseHtml = useHtml;
    }
}
