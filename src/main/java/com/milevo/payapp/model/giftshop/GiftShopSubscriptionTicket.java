/*
 * Holds one gift-shop subscription ticket. Gson fills it from the JSON keys named on each field,
 * and Android carries it between components as a Parcelable. The Parcel constructor and
 * writeToParcel move the five strings in one fixed order, so they must change together.
 * getSubscriptionStatus turns the status text into an OrderType enum, and isSendableYn turns the
 * sendable flag into a boolean.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GiftShopSubscriptionTicketCreator;
import app.ui.OrderType;
import app.ui.RegisterBank;
import app.ui.Sha256Util;

public class GiftShopSubscriptionTicket implements Parcelable {
    @SerializedName("orderId")
    public String mOrderId;

    /**
     * The JSON key is "ticketStat", not "ticketState". Changing the key here would stop Gson from
     * filling this field.
     */
    @SerializedName("ticketStat")
    public String mTicketState;

    @SerializedName("cancelableYn")
    public String mCancelableYn;

    @SerializedName("sendableYn")
    public String mSendableYn;

    @SerializedName("subscriptionStatus")
    public String mSubscriptionState;


    public GiftShopSubscriptionTicket() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so any mismatch shifts values into the wrong fields.
     */
    public GiftShopSubscriptionTicket(Parcel parcel) {
        mOrderId = parcel.readString();
        mTicketState = parcel.readString();
        mCancelableYn = parcel.readString();
        mSendableYn = parcel.readString();
        mSubscriptionState = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mOrderId);
        dest.writeString(mTicketState);
        dest.writeString(mCancelableYn);
        dest.writeString(mSendableYn);
        dest.writeString(mSubscriptionState);
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds the object from a Parcel.
     */
    public static final Creator<GiftShopSubscriptionTicket> CREATOR = new GiftShopSubscriptionTicketCreator();

    public void setOrderId(String orderId) {
        this.mOrderId = orderId;
    }

    public String getTicketState() {
        return mTicketState;
    }

    public void setTicketState(String ticketStat) {
        this.mTicketState = ticketStat;
    }

    /**
     * valueOf needs an exact, case-sensitive constant name. A null state throws
     * NullPointerException and an unknown name throws IllegalArgumentException. Both land in the
     * catch, so callers get NONE instead of an exception.
     */
    public OrderType.SUBSCRIPTION_STATUS getSubscriptionStatus() {
        try {
            return OrderType.SUBSCRIPTION_STATUS.valueOf(mSubscriptionState);
        } catch (Exception e) {
            return OrderType.SUBSCRIPTION_STATUS.NONE;
        }
    }

    public String getCancelableYn() {
        return mCancelableYn;
    }

    public void setCancelableYn(String cancelableYn) {
        this.mCancelableYn = cancelableYn;
    }

    /**
     * Compares the stored flag with a string decoded at call time, using keys built from
     * RegisterBank.computeIntHash(). equals is called on the decoded value, so a null mSendableYn
     * gives false rather than throwing.
     */
    public boolean isSendableYn() {
        return Sha256Util.decodeString("`", (short) (RegisterBank.computeIntHash() ^ 0x6738), (short) (RegisterBank.computeIntHash() ^ 0x56CE)).equals(mSendableYn);
    }

    public String getSendableYn() {
        return mSendableYn;
    }

    public void setSendableYn(String sendableYn) {
        this.mSendableYn = sendableYn;
    }

    public String getSubscriptionState() {
        return mSubscriptionState;
    }

    public void setSubscriptionState(String mSubscriptionState) {
        this.mSubscriptionState = mSubscriptionState;
    }
}
