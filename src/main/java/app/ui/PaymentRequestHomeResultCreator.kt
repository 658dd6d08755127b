/*
 * Rebuilds a PaymentRequestHomeResult from a Parcel, reading values in the fixed order the writing
 * side must match: two strings, a boolean, two more strings, an optional terms list, then two
 * string lists.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.payment.paymentrequest.PaymentRequestHomeResult
import com.milevo.payapp.model.payment.PaymentRequestTermsInfo

class PaymentRequestHomeResultCreator : Parcelable.Creator<PaymentRequestHomeResult> {
    override fun createFromParcel(source: Parcel): PaymentRequestHomeResult? = PaymentRequestHomeResult(
        source.readString(),
        source.readString(),
        source.readInt() != 0,
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else ArrayList<PaymentRequestTermsInfo>().apply {
            repeat(source.readInt()) {
                add(PaymentRequestTermsInfo.CREATOR.createFromParcel(source))
            }
        },
        source.createStringArrayList(),
        source.createStringArrayList()
    )

    override fun newArray(size: Int): Array<PaymentRequestHomeResult?> = arrayOfNulls(size)
}
