/*
 * Finishes the cert activity with result code 1000 when a claimed event carries 1000; a null claim
 * or any other value leaves it open.
 */
package app.ui

import com.milevo.payapp.menu.payment.paymentrequest.phonecert.PaymentRequestCertActivity

class CertResultHandler(private val activity: PaymentRequestCertActivity) : Function1<ActionEvent<Int?>, Unit> {
    override fun invoke(event: ActionEvent<Int?>) {
        event.claim()?.let { result ->
            if (result == 1000) {
                activity.setResult(1000)
                activity.finish()
            }
        }
    }
}
