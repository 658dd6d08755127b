/*
 * Parcelable creator that rebuilds HeenamTelecomPaymentInfo through its Parcel constructor.
 * newArray returns a typed array of the requested size, filled with nulls.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.scraping.model.HeenamTelecomPaymentInfo;

public class PaymentInfoCreator implements Parcelable.Creator<HeenamTelecomPaymentInfo> {
    @Override
    public HeenamTelecomPaymentInfo createFromParcel(Parcel source) {
        return new HeenamTelecomPaymentInfo(source);
    }

    @Override
    public HeenamTelecomPaymentInfo[] newArray(int size) {
        return new HeenamTelecomPaymentInfo[size];
    }
}
