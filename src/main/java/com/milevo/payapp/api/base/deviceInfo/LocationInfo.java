/*
 * Holds the device's location and country details, including latitude and longitude kept as
 * strings, as a Gson-serializable and Parcelable value nested inside DeviceInfoRequestHeaderModel.
 * Fields go to and come from a Parcel in one fixed order of seven strings, so the Parcel
 * constructor and writeToParcel must change together.
 */
package com.milevo.payapp.api.base.deviceInfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.LocationInfoCreator;

/**
 * 단말 location 정보를 담기위한 객체
 * */
public class LocationInfo implements Parcelable{
    @Expose @SerializedName("allowMockLocation")
    public String allowMockLocation;
    @Expose @SerializedName("cellCountry")
    public String cellCountry;
    @Expose @SerializedName("cellCountryCode")
    public String cellCountryCode;
    @Expose @SerializedName("country")
    public String country;
    @Expose @SerializedName("countryCode")
    public String countryCode;
    @Expose @SerializedName("latitude")
    public String latitude;
    @Expose @SerializedName("longitude")
    public String longitude;

    /**
     * readParcelable in DeviceInfoRequestHeaderModel's Parcel constructor reaches this field to
     * rebuild the nested location.
     */
    public static final Parcelable.Creator<LocationInfo> CREATOR 
    = new LocationInfoCreator();

    /**
     * Leaves all fields null; countryCode, latitude and longitude have no setters and are set by
     * direct assignment.
     */
    public LocationInfo() { }

    /**
     * Must read in writeToParcel's order. Every field is a string, so swapping two reads raises no
     * error and would silently put the latitude value into longitude.
     */
    public LocationInfo(Parcel in) {
        allowMockLocation = in.readString();
        cellCountry = in.readString();
        cellCountryCode = in.readString();
        country = in.readString();
        countryCode = in.readString();
        latitude = in.readString();
        longitude = in.readString();
    }

    public String getCellCountry() {
        return cellCountry;
    }
    public String getAllowMockLocation() {
        return allowMockLocation;
    }
    public String getCountry() {
        return country;
    }
    public String getCellCountryCode() {
        return cellCountryCode;
    }
    public String getCountryCode() {
        return countryCode;
    }
    public String getLatitude() {
        return latitude;
    }
    public String getLongitude() {
        return longitude;
    }

    public void setAllowMockLocation(String allowMockLocation) {
        this.allowMockLocation = allowMockLocation;
    }
    public void setCellCountry(String cellCountry) {
        this.cellCountry = cellCountry;
    }
    public void setCellCountryCode(String cellCountryCode) {
        this.cellCountryCode = cellCountryCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public int describeContents() {
        // Zero because only strings are written, never file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(allowMockLocation);
        dest.writeString(cellCountry);
        dest.writeString(cellCountryCode);
        dest.writeString(country);
        dest.writeString(countryCode);
        dest.writeString(latitude);
        dest.writeString(longitude);
    }
}
