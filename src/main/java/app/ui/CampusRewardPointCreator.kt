/*
 * Restores a CommonLncPointRewardCampus from a Parcel by reading three strings, which must come in
 * the same order they were written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.model.campus.CommonLncPointRewardCampus

/**
 * Parcel 에서 CommonLncPointRewardCampus 를 복원하는 Parcelable.Creator
 */
class CampusRewardPointCreator : Parcelable.Creator<CommonLncPointRewardCampus> {
    override fun createFromParcel(parcel: Parcel): CommonLncPointRewardCampus? {
        // readString returns String?, so each of the three arguments may be null.
        return CommonLncPointRewardCampus(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<CommonLncPointRewardCampus?> {
        return arrayOfNulls(size)
    }
}
