/*
 * Parcelable.Creator for TermsBottomSheet2.TermBean.Detail that rebuilds instances from a Parcel
 * and creates typed arrays.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.TermsBottomSheet2.TermBean.Detail;

public class TermDetailCreator implements Parcelable.Creator<Detail> {

    @Override
    public Detail createFromParcel(Parcel source) {
        // Detail's constructor must read source in the order the fields were written.
        Detail result = new Detail(source);

        return result;
    }

    @Override
    public Detail[] newArray(int size) {
        // Each slot starts as null until the platform fills it.
        return new Detail[size];
    }

    // Invokes a member by its dispatch code.
    public Object dispatch(int i, Object... args) {
        // Remainders 2250 and 7491 match the two creator methods.
        switch (i % (0x586c8949 ^ KeySource.value())) {
            case 2250:
                return createFromParcel((Parcel) args[0]);
            case 7491:
                return newArray((Integer) args[0]);
            default:
                return null;
        }
    }
}
