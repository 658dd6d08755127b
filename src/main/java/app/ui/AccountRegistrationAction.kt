/*
 * Lets the family intro screen start account registration through a payment-method selection
 * screen, packaged as a no-argument callback whose invoke only starts the launch.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity
import com.milevo.payapp.menu.point.family.intro.PointFamilyIntroActivity

class AccountRegistrationAction(
    val activity: PointFamilyIntroActivity
) : Function0<Unit> {
    fun launchAccountRegistration() {
        // Opens the selection screen for a result, which a FamilyIntroResultHandler built on the
        // same activity receives.
        IntentResultLauncher.launchForResult(
            activity,
            PaymentMethodSelectRegistrationMethodActivity.newIntent(
                activity as Context,
                null,
                PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType.ACCOUNT
            ),
            FamilyIntroResultHandler(activity)
        )
    }

    override fun invoke() {
        launchAccountRegistration()
    }
}
