/*
 * Parcelable.Creator for SuccessList: reading is delegated to SuccessList(Parcel), and newArray
 * returns an array of null slots.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.point.swap.model.entity.SuccessList;

public class SuccessListCreator implements Parcelable.Creator<SuccessList> {
    @Override
    public SuccessList createFromParcel(Parcel source) {
        return new SuccessList(source);
    }

    @Override
    public SuccessList[] newArray(int size) {
        return new SuccessList[size];
    }
}
