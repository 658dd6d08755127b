/*
 * Parcelable.Creator for InputPersonInfoResult.GiroInfo; it rebuilds an instance through the
 * class's Parcel constructor and allocates typed arrays for the parcel framework.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.invoice.main.model.entity.InputPersonInfoResult;

public class GiroInfoCreator implements Parcelable.Creator<InputPersonInfoResult.GiroInfo> {
    @Override
    public InputPersonInfoResult.GiroInfo createFromParcel(Parcel in) {
        return new InputPersonInfoResult.GiroInfo(in);
    }

    @Override
    public InputPersonInfoResult.GiroInfo[] newArray(int size) {
        // The returned array holds only nulls.
        return new InputPersonInfoResult.GiroInfo[size];
    }
}
