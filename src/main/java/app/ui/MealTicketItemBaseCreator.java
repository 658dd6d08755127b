/*
 * Parcelable.Creator for MealTicketItemBase. Its Parcel constructor does the reading, and newArray
 * returns an array of null slots of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.MealTicketItemBase;

public class MealTicketItemBaseCreator implements Parcelable.Creator<MealTicketItemBase> {
    @Override
    public MealTicketItemBase createFromParcel(Parcel source) {
        return new MealTicketItemBase(source);
    }

    @Override
    public MealTicketItemBase[] newArray(int size) {
        return new MealTicketItemBase[size];
    }
}
