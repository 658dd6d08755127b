/*
 * Parcelable creator that rebuilds a RefundCancelableTrade through its Parcel constructor and
 * makes typed arrays.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.point.refund.cancel.model.entity.RefundCancelableTrade

class RefundCancelableTradeCreator : Parcelable.Creator<RefundCancelableTrade> {

    override fun createFromParcel(parcel: Parcel): RefundCancelableTrade {
        return RefundCancelableTrade(parcel)
    }

    override fun newArray(size: Int): Array<RefundCancelableTrade?> {
        // Every slot stays null until the caller fills it.
        return arrayOfNulls<RefundCancelableTrade>(size)
    }
}
