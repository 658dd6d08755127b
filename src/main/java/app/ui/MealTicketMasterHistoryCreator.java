/*
 * Parcelable.Creator for MealTicketMasterHistory. createFromParcel leaves all reading to its
 * Parcel constructor, and newArray returns an array of null slots of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.delivery.MealTicketMasterHistory;

public class MealTicketMasterHistoryCreator implements Parcelable.Creator<MealTicketMasterHistory> {
    @Override
    public MealTicketMasterHistory createFromParcel(Parcel source) {
        return new MealTicketMasterHistory(source);
    }

    @Override
    public MealTicketMasterHistory[] newArray(int size) {
        return new MealTicketMasterHistory[size];
    }
}
