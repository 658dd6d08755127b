/*
 * Holds the result of sending a mileage gift: the gift number, the amount, the message, the
 * receiver's name and phone, and a notice message. Gson fills the public fields from the JSON keys
 * named by @SerializedName. The Parcelable side lets the object pass between Android components,
 * so writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.milevo.payapp.menu.point.gift.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.TorreDexSendResultCreator;

public class TorreDexSendResult implements Parcelable {
    /**
     * Android requires a static field named CREATOR on every Parcelable class; it rebuilds
     * instances from a Parcel.
     */
    public static final Parcelable.Creator<TorreDexSendResult> CREATOR = new TorreDexSendResultCreator();
    @SerializedName("giftNo")
    @Expose
    public String giftNo;
    /**
     * This is a primitive long, so a missing JSON key leaves it at 0 rather than null.
     */
    @SerializedName("giftMileage")
    @Expose
    public long giftMileage;
    @SerializedName("giftMessage")
    @Expose
    public String giftMessage;
    @SerializedName("receiverName")
    @Expose
    public String receiverName;
    @SerializedName("receiverCellPhoneNo")
    @Expose
    public String receiverCellPhoneNo;
    @SerializedName("noticeMessage")
    @Expose
    public String noticeMessage;

    public String getGiftNo() {
        return giftNo;
    }

    public void setGiftNo(String giftNo) {
        this.giftNo = giftNo;
    }

    public void setGiftMileage(long giftMileage) {
        this.giftMileage = giftMileage;
    }

    public void setGiftMessage(String giftMessage) {
        this.giftMessage = giftMessage;
    }

    public void setNoticeMessage(String noticeMessage) {
        this.noticeMessage = noticeMessage;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverCellPhoneNo(String receiverCellPhoneNo) {
        this.receiverCellPhoneNo = receiverCellPhoneNo;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.giftNo);
        parcel.writeLong(this.giftMileage);
        parcel.writeString(this.giftMessage);
        parcel.writeString(this.receiverName);
        parcel.writeString(this.receiverCellPhoneNo);
        parcel.writeString(this.noticeMessage);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    public TorreDexSendResult(Parcel parcel) {
        this.giftNo = parcel.readString();
        this.giftMileage = parcel.readLong();
        this.giftMessage = parcel.readString();
        this.receiverName = parcel.readString();
        this.receiverCellPhoneNo = parcel.readString();
        this.noticeMessage = parcel.readString();
    }

    /**
     * This empty constructor lets the object start blank and be filled through the setters or by
     * Gson.
     */
    public TorreDexSendResult() {
    }
}
