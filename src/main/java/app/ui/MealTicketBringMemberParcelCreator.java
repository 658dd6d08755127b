/*
 * Acts as the Parcelable.Creator for MealTicketBringMember. createFromParcel passes the Parcel to
 * the member's Parcel constructor, and newArray returns a typed array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

public class MealTicketBringMemberParcelCreator implements Parcelable.Creator<MealTicketBringMember> {
    @Override
    public MealTicketBringMember createFromParcel(Parcel source) {
        return new MealTicketBringMember(source);
    }

    @Override
    public MealTicketBringMember[] newArray(int size) {
        // The array holds size null slots; a negative size throws NegativeArraySizeException.
        return new MealTicketBringMember[size];
    }
}
