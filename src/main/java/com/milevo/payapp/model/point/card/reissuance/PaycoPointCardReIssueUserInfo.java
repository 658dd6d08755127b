/*
 * Holds point card reissue details that Gson reads from the named JSON keys, including a long fee
 * and a list of guide strings, and parcels them. The Parcel constructor reads eight values in the
 * order writeToParcel writes them, and PaycoPointCardReIssueUserInfoCreator supplies CREATOR.
 */
package com.milevo.payapp.model.point.card.reissuance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.PaycoPointCardReIssueUserInfoCreator;

import java.util.List;

/**
 * Re-issue details of the user: card holder, delivery address, issue type, fee and guide texts.
 */
public class PaycoPointCardReIssueUserInfo implements Parcelable {
    @SerializedName("title")
    public String title;
    @SerializedName("issueType")
    public String issueType;
    /**
     * The fee is a long, so both sides use writeLong and readLong. Reading it as an int would
     * misalign every field that follows.
     */
    @SerializedName("fee")
    public long fee;
    @SerializedName("guideList")
    public List<String> guideList;
    @SerializedName("name")
    public String name;
    @SerializedName("zipCode")
    public String zipCode;
    @SerializedName("address")
    public String address;
    @SerializedName("addressDetail")
    public String addressDetail;

    public PaycoPointCardReIssueUserInfo() {}

    public PaycoPointCardReIssueUserInfo(Parcel parcel) {
        // The order must match writeToParcel.
        title = parcel.readString();
        issueType = parcel.readString();
        fee = parcel.readLong();
        // createStringArrayList is the counterpart of writeStringList, and a list that was null
        // when written comes back as null, not as an empty list.
        guideList = parcel.createStringArrayList();
        name = parcel.readString();
        zipCode = parcel.readString();
        address = parcel.readString();
        addressDetail = parcel.readString();
    }

    public static final Creator<PaycoPointCardReIssueUserInfo> CREATOR = new PaycoPointCardReIssueUserInfoCreator();

    public String getAddressDetail() {
        return addressDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(issueType);
        parcel.writeLong(fee);
        // A null guideList is written as a null marker, so readers of guideList must allow for
        // null after a round trip.
        parcel.writeStringList(guideList);
        parcel.writeString(name);
        parcel.writeString(zipCode);
        parcel.writeString(address);
        parcel.writeString(addressDetail);
    }
}
