/*
 * Starts the given intent, then finishes the registration-method activity with its finish
 * animation turned off.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity

internal class FinishActivityContinuation(
        private val activity: PaymentMethodSelectRegistrationMethodActivity,
        private val intent: Intent
) {

    fun invoke() {
        activity.startActivity(intent)
        activity.setNeedAnimationForFinish(false)
        activity.finish()
    }
}
