/*
 * Holds a title and a list of message strings for a viral banner. Gson reads them from JSON, or a
 * Parcel carries them as a string followed by a string list.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CouponViralInfoCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * A class that is defined in the content of a comment inside a viral banner
 */
public class CouponCollectionViralInfo implements Parcelable {
    @SerializedName("title")
    public String mTitle;

    /**
     * Starts as an empty list, so hasMessages is false until content arrives.
     */
    @SerializedName("messages")
    public List<String> mMessages = new ArrayList<String>();

    public CouponCollectionViralInfo() {
        // Empty Constructor.
    }

    public CouponCollectionViralInfo(final Parcel pSource) {
        mTitle 	        = pSource.readString();
        // createStringArrayList returns null when a null list was written, which replaces the
        // empty default.
        mMessages       = pSource.createStringArrayList();
    }

    public static final Creator<CouponCollectionViralInfo> CREATOR = new CouponViralInfoCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel pDest, final int pFlags) {
        pDest.writeString(mTitle);
        pDest.writeStringList(mMessages);
    }

    // Setters & Getters
    public void setTitle(final String pTitle) {
        mTitle = pTitle;
    }

    public void setMessages(final List<String> pMessages) {
        mMessages = pMessages;
    }

    public boolean hasMessages() {
        // Checks for null first, because the Parcel constructor or setMessages can leave the field
        // null. An empty list also counts as having no messages.
        return (mMessages != null && mMessages.size() != 0);
    }
}
