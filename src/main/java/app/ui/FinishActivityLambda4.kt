/*
 * A no-argument callback that closes the given card registration activity by calling finish on it
 * when invoked.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity

class FinishActivityLambda4(private val activity: PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity) : Function0<Unit> {

    override fun invoke() {
        // activity is non-nullable in this context
        activity.finish()
    }
}
