/*
 * Rebuilds PaymentRequestResult objects from a Parcel for Android's Parcelable machinery.
 * createFromParcel and newArray pass fixed codes to dispatchParcel, whose remainder selects
 * between reading one string into a new result and allocating an array of nulls.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.payment.paymentrequest.PaymentRequestResult

class PaymentRequestResultCreator : Parcelable.Creator<PaymentRequestResult> {
  private fun dispatchParcel(viewId: Int, vararg params: Any?): Any? {
    return when (viewId % (0x586c8949 xor DispatchKey.value())) {
      // Only one string is read here, and a null read is passed to the constructor unchanged.
      2250 -> (params[0] as Parcel).readString().let {
        PaymentRequestResult(it)
      }

      7491 -> arrayOfNulls<PaymentRequestResult>(params[0] as Int)

      else -> null
    }
  }

  override fun createFromParcel(parcel: Parcel): PaymentRequestResult?
      = dispatchParcel(705790, parcel) as PaymentRequestResult?

  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<PaymentRequestResult?>?
      = dispatchParcel(977891, size) as Array<PaymentRequestResult?>?

    fun dispatch(code: Int, vararg args: Any?): Any? {
      return dispatchParcel(code, *args)
    }
}
