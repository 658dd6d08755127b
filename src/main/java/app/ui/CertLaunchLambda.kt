/*
 * Reacts to an action event by its claimed code: for 1047 it launches the certificate activity
 * through the home activity's launcher, built from the current request state's cert parameter,
 * then applies a transition; other codes do nothing.
 */
package app.ui

import com.milevo.payapp.menu.payment.paymentrequest.home.PaymentRequestHomeActivity
import com.milevo.payapp.menu.payment.paymentrequest.phonecert.PaymentRequestCertActivity

class CertLaunchLambda(val activity: PaymentRequestHomeActivity) :
    Function1<ActionEvent3, Unit> {
    override fun invoke(it: ActionEvent3) {
        when (it.claim()) {
            1047 -> {
                activity.certLauncher.launch(
                    PaymentRequestCertActivity.createIntent(activity,
                    PaymentRequestHomeActivity.requestState(activity).certParam
                    )
                )
                ActivityLauncher7.applyActivityTransition(activity)
            }

        }
    }
}
