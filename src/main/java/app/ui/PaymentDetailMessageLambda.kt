/*
 * Adapts the payment detail screen to a two-string callback that passes both values to
 * ActivityLauncher.openUrl.
 */
package app.ui

import com.milevo.payapp.menu.payment.detail.PaymentDetailActivity

class PaymentDetailMessageLambda internal constructor(private val activity: PaymentDetailActivity) :
    (String?, String?) -> Unit {
    override fun invoke(p1: String?, p2: String?) {
        ActivityLauncher.openUrl(activity, p1, p2)
    }
}
