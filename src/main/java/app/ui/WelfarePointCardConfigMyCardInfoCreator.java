/*
 * Rebuilds WelfarePointCardConfigMyCardInfo by handing the Parcel to its Parcel constructor, which
 * must read values in the order they were written. newArray returns an all-null array of the
 * requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.welfarepoint.card.configuration.model.WelfarePointCardConfigMyCardInfo;

public class WelfarePointCardConfigMyCardInfoCreator implements Parcelable.Creator<WelfarePointCardConfigMyCardInfo> {
    @Override
    public WelfarePointCardConfigMyCardInfo createFromParcel(Parcel parcel) {
        return new WelfarePointCardConfigMyCardInfo(parcel);
    }

    @Override
    public WelfarePointCardConfigMyCardInfo[] newArray(int size) {
        return new WelfarePointCardConfigMyCardInfo[size];
    }
}
