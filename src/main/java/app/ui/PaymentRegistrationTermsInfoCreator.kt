/*
 * Parcelable.Creator for PaymentRegistrationTermsInfo whose overrides pass fixed codes to a
 * private dispatch; the code's remainder modulo a mask-derived divisor picks the branch, and
 * unmatched remainders return null.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.payment.method.registration.PaymentRegistrationTermsInfo

class PaymentRegistrationTermsInfoCreator : Parcelable.Creator<PaymentRegistrationTermsInfo> {
    // The divisor is derived from a runtime mask value.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor R8Xor.getMask())) {
            7491 -> {
                return arrayOfNulls<PaymentRegistrationTermsInfo>(args[0] as Int)
            }

            // Reads one int and discards it, moving the parcel's read position forward, then
            // returns a new default instance, so nothing read from the parcel reaches the result.
            2250 -> {
                (args[0] as Parcel).readInt()
                return PaymentRegistrationTermsInfo()
            }

            else -> return null
        }
    }
    override fun createFromParcel(parcel: Parcel): PaymentRegistrationTermsInfo? = this.dispatch(912000, parcel) as PaymentRegistrationTermsInfo?
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<PaymentRegistrationTermsInfo?> = this.dispatch(832331, size) as Array<PaymentRegistrationTermsInfo?>
    fun dispatchCall(code: Int, vararg args: Any?): Any? = this.dispatch(code, *args)
}
