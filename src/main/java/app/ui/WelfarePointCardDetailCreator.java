/*
 * A Parcelable.Creator for the nested type WelfarePointCardConfigMyCardInfo.PointCardDetail.
 * createFromParcel hands the Parcel to that type's Parcel constructor, and newArray returns a
 * null-filled array of the requested size for Parcel to fill.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.welfarepoint.card.configuration.model.WelfarePointCardConfigMyCardInfo;

public class WelfarePointCardDetailCreator implements Parcelable.Creator<WelfarePointCardConfigMyCardInfo.PointCardDetail> {
    @Override
    public WelfarePointCardConfigMyCardInfo.PointCardDetail createFromParcel(Parcel parcel) {
        return new WelfarePointCardConfigMyCardInfo.PointCardDetail(parcel);
    }

    @Override
    public WelfarePointCardConfigMyCardInfo.PointCardDetail[] newArray(int size) {
        return new WelfarePointCardConfigMyCardInfo.PointCardDetail[size];
    }
}
