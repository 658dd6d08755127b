/*
 * Parcelable creator for Android's parcel framework that rebuilds GiftCardMainInfoResult objects
 * from a Parcel and allocates typed arrays of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.point.charge.giftcard.model.GiftCardMainInfoResult;

public class GiftCardMainInfoCreator implements Parcelable.Creator {
    @Override
    public GiftCardMainInfoResult createFromParcel(Parcel parcel) {
        return new GiftCardMainInfoResult(parcel);
    }

    @Override
    public GiftCardMainInfoResult[] newArray(int i) {
        // Array slots start as null.
        return new GiftCardMainInfoResult[i];
    }
}
