/*
 * The Parcelable creator for PaymentCardRegistResultInfo, which rebuilds an instance through its
 * Parcel constructor and makes typed arrays for unparcelling lists.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.payment.method.card.PaymentCardRegistResultInfo;

public class PaymentCardRegistResultInfoCreator implements
        Parcelable.Creator<PaymentCardRegistResultInfo> {

    @Override
    public PaymentCardRegistResultInfo createFromParcel(Parcel source) {
        return new PaymentCardRegistResultInfo(source);
    }

    @Override
    public PaymentCardRegistResultInfo[] newArray(int size) {
        return new PaymentCardRegistResultInfo[size];
    }
}
