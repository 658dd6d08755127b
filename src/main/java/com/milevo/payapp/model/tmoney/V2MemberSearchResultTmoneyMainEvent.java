/*
 * Holds one main-event entry of a member-search result: a type, a url, an event page, a visibility
 * flag and a background colour. It is keyed for Gson and can be passed in a Parcel. Fields are
 * public and also have setters, which dispatch can reach by number. The parcel layout is four
 * strings and one byte, in a fixed order shared by the Parcel constructor and writeToParcel.
 */
package com.milevo.payapp.model.tmoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.V2MemberSearchResultTmoneyMainEventCreator;
import app.ui.SeedProvider;

public class V2MemberSearchResultTmoneyMainEvent implements Parcelable {


    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("eventPage")
    public String eventPage;

    @Expose
    @SerializedName("eventVisible")
    public boolean eventVisible;

    @Expose
    @SerializedName("bgColor")
    public String bgColor;



    public V2MemberSearchResultTmoneyMainEvent() {}

    public V2MemberSearchResultTmoneyMainEvent(Parcel in) {
        type = in.readString();
        url = in.readString();
        eventPage = in.readString();
        // The flag travels as a byte, and any non-zero byte reads back as true, so writeToParcel's
        // 1 for true and 0 for false round-trip.
        eventVisible = in.readByte() != 0;
        bgColor = in.readString();
    }

    public static final Creator<V2MemberSearchResultTmoneyMainEvent> CREATOR = new V2MemberSearchResultTmoneyMainEventCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(url);
        dest.writeString(eventPage);
        dest.writeByte((byte) (eventVisible ? 1 : 0));
        dest.writeString(bgColor);
    }

    // Runs the member selected by the given operation code.
    public Object dispatch(int i, Object... os) {
        // Remainders 1 to 5 call the setters with os[0] cast to the needed type; for 3, a null
        // os[0] fails on unboxing to boolean. Other remainders return null.
        switch (i % (0xa00ffc5f ^ SeedProvider.key())) {
            case 1:
                setBgColor((String) os[0]);
                return null;
            case 2:
                setEventPage((String) os[0]);
                return null;
            case 3:
                setEventVisible((Boolean) os[0]);
                return null;
            case 4:
                setType((String) os[0]);
                return null;
            case 5:
                setUrl((String) os[0]);
                return null;
            case 2144:
                return describeContents();
            case 7511:
                writeToParcel((Parcel) os[0], (Integer) os[1]);
                return null;
            default:
                return null;
        }
    }



    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setEventPage(String eventPage) {
        this.eventPage = eventPage;
    }

    public void setEventVisible(boolean eventVisible) {
        this.eventVisible = eventVisible;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

}
