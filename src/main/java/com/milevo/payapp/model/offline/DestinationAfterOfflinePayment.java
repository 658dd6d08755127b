/*
 * Describes where the user goes after an offline payment: an optional destination constant and a
 * description string, passed as a Parcelable. The destination is parcelled as its enum ordinal,
 * with -1 standing for null.
 */
package com.milevo.payapp.model.offline;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.DestinationAfterOfflinePaymentCreator;
import app.ui.DestinationType;

/**
 * 결제 후, 결제 성공 후 유저가 이동할 대상 지정하기 위한 모델
 */

public class DestinationAfterOfflinePayment implements Parcelable {

    /* DESTINATION_AFTER_PAYMENT Parcelable */
    public DestinationAfterOfflinePayment(Parcel in) {
        int tmpDestination = in.readInt();
        // Maps the stored ordinal back to an enum constant, so the reading side must have the
        // constants in the same order as the writing side.
        mDestination = tmpDestination == -1 ? null : DestinationType.DESTINATION_AFTER_PAYMENT.values()[tmpDestination];
        mDescription = in.readString();
    }

    public static final Creator<DestinationAfterOfflinePayment> CREATOR = new DestinationAfterOfflinePaymentCreator();

    public static DestinationAfterOfflinePayment fromDestination(DestinationType.DESTINATION_AFTER_PAYMENT destination) {
        // Passes an empty description so that getDescription returns "" instead of null.
        return new DestinationAfterOfflinePayment(destination, "");
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    /* 생성자 */
    public DestinationAfterOfflinePayment(DestinationType.DESTINATION_AFTER_PAYMENT destination, String description) {
        this.mDestination = destination;
        this.mDescription = description;
    }

    /**
     * Leaves mDescription at its field default of "".
     */
    public DestinationAfterOfflinePayment(DestinationType.DESTINATION_AFTER_PAYMENT destination) {
        this.mDestination = destination;
    }

    public DestinationType.DESTINATION_AFTER_PAYMENT mDestination;

    public String mDescription = "";

    public void setDestination(DestinationType.DESTINATION_AFTER_PAYMENT destination) {
        mDestination = destination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // An ordinal is never negative, so -1 can mark null without clashing with a real constant.
        dest.writeInt(mDestination == null ? -1 : mDestination.ordinal());
        dest.writeString(mDescription);
    }
}
