/*
 * Rebuilds PaycoPointCardUpgradeCardInfo instances from a Parcel through their Parcel constructor
 * and allocates arrays of them, as Android's Parcelable.Creator contract requires for
 * unmarshalling.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.point.card.upgrade.PaycoPointCardUpgradeCardInfo;

public class PaycoPointCardUpgradeCardInfoCreator implements Parcelable.Creator<PaycoPointCardUpgradeCardInfo> {
    @Override
    public PaycoPointCardUpgradeCardInfo createFromParcel(Parcel source) {
        return new PaycoPointCardUpgradeCardInfo(source);
    }

    @Override
    public PaycoPointCardUpgradeCardInfo[] newArray(int size) {
        return new PaycoPointCardUpgradeCardInfo[size];
    }
}
