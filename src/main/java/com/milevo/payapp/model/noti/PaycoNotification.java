/*
 * Models one notice read by Gson, with the read state kept as a Y/N string and two transient UI
 * flags for selection and edit mode. The Parcel constructor reads the six string fields in the
 * same order that writeToParcel writes them, so the two must change together.
 */
package com.milevo.payapp.model.noti;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.PaycoNotificationCreator;

public class PaycoNotification implements Parcelable {

    public static final Parcelable.Creator CREATOR = new PaycoNotificationCreator();

    @SerializedName("noticeSeq")
    public String mNoticeSeq;

    @SerializedName("noticeType")
    public String mType;

    @SerializedName("senderName")
    public String mSenderName;

    @SerializedName("noticeMessage")
    public String mNoticeMessage;

    @SerializedName("readYn")
    public String mReadYn;

    @SerializedName("noticeDate")
    public String mNoticeDate;

    /**
     * Because the field is transient, Gson skips it, and writeToParcel does not write it either,
     * so it is lost across a parcel round trip.
     */
    public transient boolean mSelected;

    public transient boolean mEditMode;

    public PaycoNotification() {
    }

    public PaycoNotification(Parcel in) {
        mNoticeSeq = in.readString();
        mType = in.readString();
        mSenderName = in.readString();
        mNoticeMessage = in.readString();
        mReadYn = in.readString();
        mNoticeDate = in.readString();
    }

    public boolean isRead() {
        // The match ignores case, so y or Y counts as read; null, N or any other value counts as
        // unread.
        return "Y".equalsIgnoreCase(mReadYn);
    }

    public String getDateText() {
        return mNoticeDate;
    }

    public String getBenefitTypeName() {
        return mType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mNoticeSeq);
        dest.writeString(mType);
        dest.writeString(mSenderName);
        dest.writeString(mNoticeMessage);
        dest.writeString(mReadYn);
        dest.writeString(mNoticeDate);
    }
}
