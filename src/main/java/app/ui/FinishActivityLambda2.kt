/*
 * No-argument callback that closes the given registration activity, for any slot that expects a
 * plain action.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity

/**
 * 현재 Activity 종료.
 */
class FinishActivityLambda2(
    private val activity: PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
