/*
 * A Parcelable.Creator that rebuilds WelfarePointAvailableFeature through its Parcel constructor.
 * Its newArray gives Parcel's typed array reads an array of nulls of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.WelfarePointAvailableFeature;

public class WelfarePointAvailableFeatureCreator implements Parcelable.Creator<WelfarePointAvailableFeature> {
    @Override
    public WelfarePointAvailableFeature createFromParcel(Parcel source) {
        return new WelfarePointAvailableFeature(source);
    }

    @Override
    public WelfarePointAvailableFeature[] newArray(int size) {
        return new WelfarePointAvailableFeature[size];
    }
}
