/*
 * Rebuilds a PointSwapExportablePointDetailResult by reading the Parcel in one fixed order: four
 * strings, three longs, three strings, a string list, then two optional nested values. The writer
 * must use exactly this order, or every later read gets the wrong value.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.point.swap.model.PartnerMemberInfo
import com.milevo.payapp.menu.point.swap.model.PointSwapExportablePointDetailResult
import com.milevo.payapp.menu.point.swap.model.PointSwapUnitRatioInfo

class PointSwapResultCreator : Parcelable.Creator<PointSwapExportablePointDetailResult> {
    override fun createFromParcel(parcel: Parcel): PointSwapExportablePointDetailResult {
        return PointSwapExportablePointDetailResult(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.run {
                // An int of 0 means the partner list is null; otherwise the next int is its size,
                // e.g. 1 then 2 reads two PartnerMemberInfo entries.
                if (readInt() == 0) null
                else ArrayList<PartnerMemberInfo>().apply {
                    repeat(readInt()) {
                        add(PartnerMemberInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) null else PointSwapUnitRatioInfo.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<PointSwapExportablePointDetailResult?> = arrayOfNulls(size)
}
