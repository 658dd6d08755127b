/*
 * Rebuilds LncPointSwap objects from a Parcel by reading a single string list, and allocates
 * null-filled arrays of them on request.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.model.lnc.textresources.paycopoint.pointswap.LncPointSwap

class LncPointSwapCreator : Parcelable.Creator<LncPointSwap> {

    override fun createFromParcel(source: Parcel) = LncPointSwap(
        source.createStringArrayList()
    )

    override fun newArray(size: Int) = arrayOfNulls<LncPointSwap?>(size)
}
