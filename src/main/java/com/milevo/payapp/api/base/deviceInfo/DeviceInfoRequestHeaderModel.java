/*
 * Holds the device's OS type, mobile network and SIM identifiers plus a nested LocationInfo, for
 * sending as JSON through Gson and for passing between Android components as a Parcelable. The
 * @Expose annotations matter when Gson is built to exclude unannotated fields, and the serialized
 * keys equal the field names. The Parcel constructor reads in exactly the order writeToParcel
 * writes: seven strings followed by the location. Any new field must therefore be added at the
 * same position in both.
 */
package com.milevo.payapp.api.base.deviceInfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.DeviceInfoRequestHeaderModelCreator;

/**
 * 단말 Info param 정보를 
 * 담기위한 parcelable 객체
 * */
public class DeviceInfoRequestHeaderModel 
    implements Parcelable{
    @Expose @SerializedName("osType")
    public String osType;
    @Expose @SerializedName("mcc")
    public String mcc;
    @Expose @SerializedName("mnc")
    public String mnc;
    @Expose @SerializedName("networkCountryIso")
    public String networkCountryIso;
    @Expose @SerializedName("networkOperatorName")
    public String networkOperatorName;
    @Expose @SerializedName("simCountryIso")
    public String simCountryIso;
    @Expose @SerializedName("simOperator")
    public String simOperator;
    @Expose @SerializedName("locationInfo")
    public LocationInfo locationInfo;

    /**
     * Leaves every field null; apart from osType, which has a setter, fields are filled by direct
     * assignment.
     */
    public DeviceInfoRequestHeaderModel() {
        super();
    }

    public DeviceInfoRequestHeaderModel(Parcel in) {
        osType = in.readString();
        mcc = in.readString();
        mnc = in.readString();
        networkCountryIso = in.readString();
        networkOperatorName = in.readString();
        simCountryIso = in.readString();
        simOperator = in.readString();
        // The class loader lets the Parcel find LocationInfo's CREATOR; a null locationInfo
        // written by writeParcelable reads back as null.
        locationInfo = in.readParcelable(
                LocationInfo.class.getClassLoader());
    }



    public String getMcc() {
        return mcc;
    }
    public String getMnc() {
        return mnc;
    }
    public String getNetworkCountryIso() {
        return networkCountryIso;
    }

    public String getNetworkOperatorName() {
        return networkOperatorName;
    }

    public String getSimCountryIso() {
        return simCountryIso;
    }

    public String getSimOperator() {
        return simOperator;
    }
    public String getOsType() {
        return osType;
    }
    public LocationInfo getLocationInfo() {
        return locationInfo;
    }




    public void setOsType(String osType) {
        this.osType = osType;
    }

    @Override
    public int describeContents() {
        // Zero because no field carries a file descriptor.
        return 0;
    }

    public static final Parcelable.Creator<DeviceInfoRequestHeaderModel> 
    CREATOR = new DeviceInfoRequestHeaderModelCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(osType);
        dest.writeString(mcc);
        dest.writeString(mnc);
        dest.writeString(networkCountryIso);
        dest.writeString(networkOperatorName);
        dest.writeString(simCountryIso);
        dest.writeString(simOperator);
        // Written last so that it lines up with the readParcelable call that closes the Parcel
        // constructor.
        dest.writeParcelable(locationInfo, flags);
    }
}
