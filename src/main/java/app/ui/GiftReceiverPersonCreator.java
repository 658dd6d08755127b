/*
 * Typed Parcelable creator for GiftReceiverPerson: createFromParcel calls the Parcel constructor,
 * and newArray returns an array of the given size filled with nulls.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftReceiverPerson;

public class GiftReceiverPersonCreator implements Parcelable.Creator<GiftReceiverPerson> {
    @Override
    public GiftReceiverPerson createFromParcel(Parcel parcel) {
        return new GiftReceiverPerson(parcel);
    }

    @Override
    public GiftReceiverPerson[] newArray(int size) {
        return new GiftReceiverPerson[size];
    }
}
