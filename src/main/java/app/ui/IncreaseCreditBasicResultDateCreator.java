/*
 * Parcelable.Creator that turns a Parcel back into IncreaseCreditBasicResultDate via the type's
 * Parcel constructor, and sizes new arrays of that type for the framework.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.increasecredit.IncreaseCreditBasicResultDate;

public class IncreaseCreditBasicResultDateCreator implements Parcelable.Creator<IncreaseCreditBasicResultDate> {
    @Override
    public IncreaseCreditBasicResultDate createFromParcel(Parcel source) {
        return new IncreaseCreditBasicResultDate(source);
    }

    @Override
    public IncreaseCreditBasicResultDate[] newArray(int size) {
        return new IncreaseCreditBasicResultDate[size];
    }
}
