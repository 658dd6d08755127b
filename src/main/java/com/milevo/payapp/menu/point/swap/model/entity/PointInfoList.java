/*
 * Holds one partner point type, filled by Gson from the annotated JSON fields and passed between
 * Android components as a Parcelable. Six strings and an attached available-point result travel
 * through writeToParcel and come back through the Parcel constructor, which must read in the same
 * order. dispatch maps integer selectors onto the accessors and parcel methods.
 */
package com.milevo.payapp.menu.point.swap.model.entity;

import app.ui.PointSwapResultCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.DispatchingBase;
import app.ui.PointInfoListCreator;
import app.ui.SeedProvider;

public class PointInfoList extends DispatchingBase implements Parcelable {
    @Expose
    @SerializedName("partnerPointTypeCode")
    public String partnerPointTypeCode;
    @Expose
    @SerializedName("partnerPointTypeName")
    public String partnerPointTypeName;
    @Expose
    @SerializedName("menuBiImgUrl")
    public String menuBiImgUrl;
    @Expose
    @SerializedName("eventText")
    public String eventText;
    @Expose
    @SerializedName("statusCode")
    public String statusCode;
    @Expose
    @SerializedName("statusText")
    public String statusText;

    public ImportAvailablePointResult mAvailablePointResult;

    public String getPartnerPointTypeCode() {
        return partnerPointTypeCode;
    }

    public String getPartnerPointTypeName() {
        return partnerPointTypeName;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setMenuBiImgUrl(String menuBiImgUrl) {
        this.menuBiImgUrl = menuBiImgUrl;
    }

    public void setEventText(String eventText) {
        this.eventText = eventText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(partnerPointTypeCode);
        dest.writeString(partnerPointTypeName);
        dest.writeString(menuBiImgUrl);
        dest.writeString(eventText);
        dest.writeString(statusCode);
        dest.writeString(statusText);
        // A null result is written as a null marker and read back as null.
        dest.writeParcelable(mAvailablePointResult, flags);
    }

    // Index-based access to the members above; unknown indices go to the base class.
    @Override
    public Object dispatch(int selector, Object... args) {
        // Java's % keeps the selector's sign, so a negative selector gives a negative or zero
        // index and reaches default; the reduced index, not the raw selector, goes to the base
        // class.
        int index = selector % (0xa00ffc5f ^ SeedProvider.seed());
        switch (index) {
            case 1:
                return getPartnerPointTypeCode();
            case 2:
                return getPartnerPointTypeName();
            case 3:
                return getStatusCode();
            case 4:
                setEventText((String) args[0]);
                return null;
            case 5:
                setMenuBiImgUrl((String) args[0]);
                return null;
            case 2144:
                return describeContents();
            case 7511:
                // args[1] is unboxed, so a null flags argument throws NullPointerException.
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                return null;
            default:
                return super.dispatch(index, args);
        }
    }

    public PointInfoList() {}

    public PointInfoList(Parcel src) {
        this.partnerPointTypeCode = src.readString();
        this.partnerPointTypeName = src.readString();
        this.menuBiImgUrl = src.readString();
        this.eventText = src.readString();
        this.statusCode = src.readString();
        this.statusText = src.readString();
        // Uses this class's loader so the nested Parcelable type can be resolved.
        this.mAvailablePointResult = src.readParcelable(ImportAvailablePointResult.class.getClassLoader());
    }

    /**
     * Android looks up this field by name to rebuild instances from a Parcel.
     */
    public static final Creator<PointInfoList> CREATOR = new PointInfoListCreator();
}
