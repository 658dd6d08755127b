/*
 * Rebuilds MergeMealTicketOtcResult objects from a Parcel through that type's Parcel constructor,
 * and allocates typed arrays of the requested size during unmarshalling.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.mealticket.MergeMealTicketOtcResult;

public class OtcResultCreator implements Parcelable.Creator<MergeMealTicketOtcResult> {
    @Override
    public MergeMealTicketOtcResult createFromParcel(Parcel source) {
        return new MergeMealTicketOtcResult(source);
    }

    @Override
    public MergeMealTicketOtcResult[] newArray(int size) {
        return new MergeMealTicketOtcResult[size];
    }
}
