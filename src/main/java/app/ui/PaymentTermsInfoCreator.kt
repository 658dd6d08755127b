/*
 * Parcelable.Creator for PaymentRequestTermsInfo. createFromParcel and newArray both forward to
 * dispatchCall, which reads the fields back or allocates an array depending on whether the
 * methodId remainder is 2250 or 7491.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.payment.PaymentRequestTermsInfo

internal class PaymentTermsInfoCreator : Parcelable.Creator<PaymentRequestTermsInfo> {
    fun dispatchCall(methodId: Int, vararg args: Any?): Any? {
        when (methodId % (0x586c8949 xor MersenneRandom.nextInt())) {
            2250 -> {
                val parcel = args[0] as Parcel
                // A Parcel is read in the order it was written: one int read as a Boolean, where
                // nonzero means true, and then four nullable strings.
                return PaymentRequestTermsInfo(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }
            // The array has the requested size, and every slot starts as null.
            7491 -> return arrayOfNulls<PaymentRequestTermsInfo>((args[0] as Int))
        }
        return null
    }

    /**
     * If no branch matches, dispatchCall returns null and this non-null cast throws.
     */
    override fun createFromParcel(parcel: Parcel): PaymentRequestTermsInfo = dispatchCall(
        62900,
        parcel
    ) as PaymentRequestTermsInfo

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<PaymentRequestTermsInfo?> = dispatchCall(
        322871,
        size
    ) as Array<PaymentRequestTermsInfo?>
}
