/*
 * Parcelable.Creator for MealTicketDetail. Its Parcel constructor does all the reading, and
 * newArray returns an array of null slots of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.details.MealTicketDetail;

public class MealTicketDetailModelCreator implements Parcelable.Creator<MealTicketDetail> {
    @Override
    public MealTicketDetail createFromParcel(Parcel source) {
        return new MealTicketDetail(source);
    }

    @Override
    public MealTicketDetail[] newArray(int size) {
        return new MealTicketDetail[size];
    }
}
