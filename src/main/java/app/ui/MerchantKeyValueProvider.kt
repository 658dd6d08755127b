/*
 * Provider that, each time it is invoked, looks up the merchant_key_value child of the given view
 * as a PaymentAllListV2KeyValueLargeView.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View

import com.milevo.payapp.menu.payment.all.renewal.v2.PaymentAllListV2KeyValueLargeView

internal class MerchantKeyValueProvider(val view: View) :
    Function0<PaymentAllListV2KeyValueLargeView> {
    override fun invoke(): PaymentAllListV2KeyValueLargeView {
        return view.findViewById<PaymentAllListV2KeyValueLargeView>(
            R.id.merchant_key_value
        )
    }
}
