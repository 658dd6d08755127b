/*
 * Carries one partner point type's import-availability answer, which Gson maps from JSON through
 * the annotated keys and which travels between Android components as a Parcel. writeToParcel and
 * the Parcel constructor walk the six fields in the same fixed order, and the nested
 * SearchComplete is written as its own parcelable, so the two methods must change together.
 * dispatch reaches the accessors and the parcel methods by a number instead of by name.
 */
package com.milevo.payapp.menu.point.swap.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.ImportAvailablePointResultCreator;
import app.ui.SeedProvider;

public class ImportAvailablePointResult implements Parcelable {
    @Expose
    @SerializedName("partnerPointTypeCode")
    public String partnerPointTypeCode;
    @Expose
    @SerializedName("statusCode")
    public String statusCode;
    @Expose
    @SerializedName("statusText")
    public String statusText;
    @Expose
    @SerializedName("searchComplete")
    public SearchComplete searchComplete;
    @Expose
    @SerializedName("joinUrl")
    public String joinUrl;
    @Expose
    @SerializedName("detailMessage")
    public String detailMessage;

    public String getPartnerPointTypeCode() {
        return partnerPointTypeCode;
    }

    public void setPartnerPointTypeCode(String partnerPointTypeCode) {
        this.partnerPointTypeCode = partnerPointTypeCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setSearchComplete(SearchComplete searchComplete) { this.searchComplete = searchComplete; }

    public void setJoinUrl(String joinUrl) {
        this.joinUrl = joinUrl;
    }

    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: two strings, then the nested object, then strings
        // again, read back one for one by the Parcel constructor. Swapping two writes would
        // silently put each value into the wrong field.
        dest.writeString(partnerPointTypeCode);
        dest.writeString(statusCode);
        dest.writeString(statusText);
        dest.writeParcelable(searchComplete, flags);
        dest.writeString(joinUrl);
        dest.writeString(detailMessage);
    }

    // Index-based access to the members above; the selector is reduced by a runtime modulus.
    public Object dispatch(int selector, Object... args) {
        // The selector is first reduced modulo a divisor built from SeedProvider.seed(). Java's %
        // keeps the sign of the dividend, so a negative selector never matches a case and returns
        // null. A selector below a positive divisor passes through unchanged; for example, 3
        // selects setDetailMessage.
        switch (selector % (0xa00ffc5f ^ SeedProvider.seed())) {
            case 1:
                return getDetailMessage();
            case 2:
                return getPartnerPointTypeCode();
            case 3:
                // Each setter case reads args[0] and casts it, so an empty args array throws
                // ArrayIndexOutOfBoundsException and a wrongly typed argument throws
                // ClassCastException.
                setDetailMessage((String) args[0]);
                return null;
            case 4:
                setJoinUrl((String) args[0]);
                return null;
            case 5:
                setPartnerPointTypeCode((String) args[0]);
                return null;
            case 6:
                setSearchComplete((SearchComplete) args[0]);
                return null;
            case 7:
                setStatusCode((String) args[0]);
                return null;
            case 8:
                setStatusText((String) args[0]);
                return null;
            case 2144:
                return describeContents();
            case 7511:
                // args[1] must be a boxed Integer, which is unboxed for the flags parameter.
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    public ImportAvailablePointResult() {}

    public ImportAvailablePointResult(Parcel src) {
        this.partnerPointTypeCode = src.readString();
        this.statusCode = src.readString();
        this.statusText = src.readString();
        this.searchComplete = src.readParcelable(SearchComplete.class.getClassLoader());
        this.joinUrl = src.readString();
        this.detailMessage = src.readString();
    }

    /**
     * Android finds the unparceling factory through this static field by the name CREATOR, so the
     * field must keep that name.
     */
    public static final Creator<ImportAvailablePointResult> CREATOR = new ImportAvailablePointResultCreator();
}
