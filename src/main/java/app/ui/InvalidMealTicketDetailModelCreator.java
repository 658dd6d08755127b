package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.details.InvalidMealTicketDetail;

public class InvalidMealTicketDetailModelCreator implements Parcelable.Creator<InvalidMealTicketDetail> {
    @Override
    public InvalidMealTicketDetail createFromParcel(Parcel source) {
        return new InvalidMealTicketDetail(source);
    }

    @Override
    public InvalidMealTicketDetail[] newArray(int size) {
        return new InvalidMealTicketDetail[size];
    }
}
