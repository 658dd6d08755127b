/*
 * Parcelable creator that rebuilds a GiftShopSubscriptionTicket from a Parcel via its constructor
 * and allocates null-filled GiftShopSubscriptionTicket arrays for newArray.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.GiftShopSubscriptionTicket;

public class GiftShopSubscriptionTicketCreator implements Parcelable.Creator<GiftShopSubscriptionTicket> {
    @Override
    public GiftShopSubscriptionTicket createFromParcel(Parcel source) {
        return new GiftShopSubscriptionTicket(source);
    }

    @Override
    public GiftShopSubscriptionTicket[] newArray(int size) {
        return new GiftShopSubscriptionTicket[size];
    }
}
