/*
 * Acts as the Parcelable.Creator for MealTicketAvailableFeature. createFromParcel hands the Parcel
 * to the type's Parcel constructor, and newArray allocates a typed array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.MealTicketAvailableFeature;

public class MealTicketAvailableFeatureModelCreator implements Parcelable.Creator<MealTicketAvailableFeature> {
    @Override
    public MealTicketAvailableFeature createFromParcel(Parcel source) {
        return new MealTicketAvailableFeature(source);
    }

    @Override
    public MealTicketAvailableFeature[] newArray(int size) {
        // Elements start as null, and a negative size throws NegativeArraySizeException.
        return new MealTicketAvailableFeature[size];
    }
}
