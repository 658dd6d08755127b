/*
 * On an auth error, shows the message as a short toast, opens help, then finishes the payment auth
 * activity.
 */
package app.ui

import android.widget.Toast

import com.milevo.payapp.menu.payment.offline.renewal.payment.password.RenewalOfflinePaymentAuthActivity

class RenewalAuthErrorLambda(
    private val activity: RenewalOfflinePaymentAuthActivity,
) : (TextMessage) -> Unit {
    override fun invoke(message: TextMessage) {
        Toast.makeText(activity, message.text, Toast.LENGTH_SHORT).show()
        openHelp(activity)
        activity.finish()
    }
}
