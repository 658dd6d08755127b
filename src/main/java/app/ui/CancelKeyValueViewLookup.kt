/*
 * Looks up the cancel key-value view inside the held view each time it is invoked, returning null
 * if it is not found.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.all.renewal.v2.PaymentAllListV2KeyValueCancelView

class CancelKeyValueViewLookup(
    private val view: View
) : () -> PaymentAllListV2KeyValueCancelView? {
    override fun invoke(): PaymentAllListV2KeyValueCancelView? {
        return view.findViewById(ResourceIds6.id.cancel_key_value)
    }
}
