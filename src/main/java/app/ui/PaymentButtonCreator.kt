/*
 * Rebuilds a PaymentButton from two strings read in order, turning a null string into an empty
 * one. newArray returns an array of nulls of the requested size.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.coupon.renewal.model.PaymentButton

class PaymentButtonCreator : Parcelable.Creator<PaymentButton?> {
    override fun createFromParcel(parcel: Parcel): PaymentButton {
        return PaymentButton(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty()
        )
    }

    override fun newArray(i: Int): Array<PaymentButton?> {
        return arrayOfNulls(i)
    }
}
