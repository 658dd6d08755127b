/*
 * Rebuilds MileageInfo from a Parcel by reading two ints, in order, as its two constructor
 * arguments, so the writing side must write them in that same order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.point.charge.paypal.main.model.PaypalChargeableInfo

class MileageInfoCreator : Parcelable.Creator<PaypalChargeableInfo.MileageInfo> {
    override fun createFromParcel(source: Parcel): PaypalChargeableInfo.MileageInfo {
        return PaypalChargeableInfo.MileageInfo(source.readInt(), source.readInt())
    }

    override fun newArray(size: Int): Array<PaypalChargeableInfo.MileageInfo?> {
        return arrayOfNulls(size)
    }
}
