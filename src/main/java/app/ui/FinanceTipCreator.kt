/*
 * Rebuilds a FinanceTip from a Parcel by reading, in this order, a header presence flag, the
 * header when present, a banner count and then that many banners.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.model.home.financev2.tip.FinanceTip
import com.milevo.payapp.model.home.financev2.tip.FinanceTipBanner
import com.milevo.payapp.model.home.financev2.tip.FinanceTipHeader

class FinanceTipCreator : Parcelable.Creator<FinanceTip> {

    override fun createFromParcel(parcel: Parcel): FinanceTip {
        // A zero int marks the header as absent, and any other value means FinanceTipHeader data
        // follows next in the parcel.
        val header = if (parcel.readInt() == 0) {
            null
        } else {
            FinanceTipHeader.CREATOR.createFromParcel(parcel)
        }

        val count = parcel.readInt()
        // The list is presized to count, and a count of 0 gives an empty banner list.
        val banners = ArrayList<FinanceTipBanner>(count).apply {
            repeat(count) {
                add(FinanceTipBanner.CREATOR.createFromParcel(parcel))
            }
        }

        return FinanceTip(
            header = header,
            banners = banners
        )
    }

    override fun newArray(size: Int): Array<FinanceTip?> {
        return arrayOfNulls<FinanceTip>(size)
    }
}
