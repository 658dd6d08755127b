/*
 * Implements a suspend function over a CoroutineScope that, when invoked, starts the held
 * activity's anonymous-user card registration screen for a result.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity

import kotlinx.coroutines.CoroutineScope

/**
 * 사용자 카드 등록 코루틴
 */
internal class CardRegistrationCoroutine(
    val paycoPointAnonymousUserCardIssuanceActivity: PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity,
    val activityIntentBuilder: ActivityIntentBuilder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Passes the stored intent builder with request code 100; the scope argument takes no part
        // in the call.
        paycoPointAnonymousUserCardIssuanceActivity.startForResult(
            activityIntentBuilder,
            100
        )
    }
}
