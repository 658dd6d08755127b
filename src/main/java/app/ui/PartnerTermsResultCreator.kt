/*
 * Rebuilds a partner-terms result from a parcel. A nonzero presence flag is followed by a count
 * and then that many terms. A zero flag yields a null list.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.point.swap.model.PointPartnerTerms
import com.milevo.payapp.menu.point.swap.model.PointSwapPartnerTermsResult
import java.util.ArrayList

class PartnerTermsResultCreator : Parcelable.Creator<PointSwapPartnerTermsResult> {

    override fun newArray(size: Int): Array<PointSwapPartnerTermsResult?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): PointSwapPartnerTermsResult {
        return PointSwapPartnerTermsResult(
            if (parcel.readInt() != 0) {
                // Reads must follow the exact order used when writing, or every later field is
                // misread.
                val count = parcel.readInt()
                val items = ArrayList<PointPartnerTerms>(count)
                repeat(count) {
                    items.add(PointPartnerTerms.CREATOR.createFromParcel(parcel))
                }
                items
            } else {
                null
            }
        )
    }
}
