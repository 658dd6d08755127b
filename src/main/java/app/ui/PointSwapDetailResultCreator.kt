/*
 * Rebuilds PointSwapImportablePointDetailResult from a Parcel. The reads must follow the writer's
 * order exactly: four strings, three longs, three strings, then a string list. Any mismatch shifts
 * every later field.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.point.swap.model.PointSwapImportablePointDetailResult

public class PointSwapDetailResultCreator : Parcelable.Creator<PointSwapImportablePointDetailResult> {
    override fun createFromParcel(src: Parcel): PointSwapImportablePointDetailResult {
        return PointSwapImportablePointDetailResult(
            src.readString(),
            src.readString(),
            src.readString(),
            src.readString(),
            src.readLong(),
            src.readLong(),
            src.readLong(),
            src.readString(),
            src.readString(),
            src.readString(),
            src.createStringArrayList()
        )
    }

    /**
     * Returns an array of nulls for the Parcelable framework to fill.
     */
    override fun newArray(size: Int): Array<PointSwapImportablePointDetailResult?> {
        return arrayOfNulls(size)
    }
}
