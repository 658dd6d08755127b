/*
 * Typed Parcelable creator for PaycoPointCardIssuanceIdKeypadInfo: createFromParcel passes the
 * parcel straight to the model's Parcel constructor, and newArray allocates a typed array of the
 * requested size holding only nulls.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssuanceIdKeypadInfo;

public class PaycoPointCardIssuanceIdKeypadInfoCreator implements Parcelable.Creator<PaycoPointCardIssuanceIdKeypadInfo> {
    @Override
    public PaycoPointCardIssuanceIdKeypadInfo createFromParcel(Parcel source) {
        return new PaycoPointCardIssuanceIdKeypadInfo(source);
    }

    @Override
    public PaycoPointCardIssuanceIdKeypadInfo[] newArray(int size) {
        return new PaycoPointCardIssuanceIdKeypadInfo[size];
    }
}
