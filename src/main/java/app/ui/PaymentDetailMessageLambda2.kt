/*
 * Passes each received string to UrlHandler.handleUrl with the captured PaymentDetailActivity and
 * a null second argument.
 */
package app.ui

import com.milevo.payapp.menu.payment.detail.PaymentDetailActivity

class PaymentDetailMessageLambda2(private val activity: PaymentDetailActivity) : Function1<String, Unit> {

    override fun invoke(str: String) {
        val activity = activity
        UrlHandler.handleUrl(activity, null, str)
    }
}
