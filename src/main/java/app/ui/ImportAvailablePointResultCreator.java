/*
 * Recreates ImportAvailablePointResult from a Parcel through its Parcel constructor and allocates
 * typed arrays of the requested size, as Parcelable.Creator requires when reading parcels.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.point.swap.model.entity.ImportAvailablePointResult;

public class ImportAvailablePointResultCreator implements Parcelable.Creator<ImportAvailablePointResult> {
    @Override
    public ImportAvailablePointResult createFromParcel(Parcel source) {
        return new ImportAvailablePointResult(source);
    }

    @Override
    public ImportAvailablePointResult[] newArray(int size) {
        return new ImportAvailablePointResult[size];
    }
}
