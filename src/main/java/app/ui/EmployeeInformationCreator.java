package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.EmployeeInformation;

public class EmployeeInformationCreator implements Parcelable.Creator<EmployeeInformation> {
    @Override
    public EmployeeInformation createFromParcel(Parcel source) {
        return new EmployeeInformation(source);
    }

    @Override
    public EmployeeInformation[] newArray(int size) {
        return new EmployeeInformation[size];
    }
}
