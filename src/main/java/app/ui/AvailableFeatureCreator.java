/*
 * Parcelable.Creator for AvailableFeature. createFromParcel delegates to the Parcel constructor,
 * and newArray returns an array of the given size with every slot null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.AvailableFeature;

public class AvailableFeatureCreator implements Parcelable.Creator<AvailableFeature> {
    @Override
    public AvailableFeature createFromParcel(Parcel source) {
        return new AvailableFeature(source);
    }

    @Override
    public AvailableFeature[] newArray(int size) {
        return new AvailableFeature[size];
    }
}
