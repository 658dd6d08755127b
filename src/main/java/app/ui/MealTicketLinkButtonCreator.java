/*
 * Parcelable.Creator for MealTicketLinkButton. All field reading happens in its Parcel
 * constructor, and newArray allocates an array of null slots of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdatro.payco.entity.mealticket.detail.MealTicketLinkButton;

public class MealTicketLinkButtonCreator implements Parcelable.Creator<MealTicketLinkButton> {
    @Override
    public MealTicketLinkButton createFromParcel(Parcel source) {
        return new MealTicketLinkButton(source);
    }

    @Override
    public MealTicketLinkButton[] newArray(int size) {
        return new MealTicketLinkButton[size];
    }
}
