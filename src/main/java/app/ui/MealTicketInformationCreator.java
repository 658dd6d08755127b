/*
 * Parcelable.Creator for MealTicketInformation. Reading is left wholly to its Parcel constructor,
 * and newArray gives an array of null slots of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.MealTicketInformation;

public class MealTicketInformationCreator implements Parcelable.Creator<MealTicketInformation> {
    @Override
    public MealTicketInformation createFromParcel(Parcel source) {
        return new MealTicketInformation(source);
    }

    @Override
    public MealTicketInformation[] newArray(int size) {
        return new MealTicketInformation[size];
    }
}
