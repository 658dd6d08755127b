package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.delivery.EmployeeWithDate;

public class EmployeeWithDateCreator implements Parcelable.Creator<EmployeeWithDate> {
    @Override
    public EmployeeWithDate createFromParcel(Parcel source) {
        return new EmployeeWithDate(source);
    }

    @Override
    public EmployeeWithDate[] newArray(int size) {
        return new EmployeeWithDate[size];
    }
}
