/*
 * Typed Parcelable creator for CalculatedCancelPointSummary: createFromParcel hands the parcel to
 * the model's Parcel constructor, and newArray returns a typed array of the requested size with
 * every slot null.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.point.cancelcharge.CalculatedCancelPointSummary;

public class CalculatedCancelPointSummaryCreator implements Parcelable.Creator<CalculatedCancelPointSummary> {
    @Override
    public CalculatedCancelPointSummary createFromParcel(Parcel source) {
        return new CalculatedCancelPointSummary(source);
    }

    @Override
    public CalculatedCancelPointSummary[] newArray(int size) {
        return new CalculatedCancelPointSummary[size];
    }
}
