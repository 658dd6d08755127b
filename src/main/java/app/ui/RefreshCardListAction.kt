/*
 * Wraps the registration activity as a callback that calls refresh on its binding's card list each
 * time it is invoked.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity

/**
 * Implementing () -> Unit lets this be passed wherever a no-argument callback is expected.
 */
class RefreshCardListAction(private val activity: PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity) : () -> Unit
{
    // 실행 메서드
    override fun invoke() {
        // 카드 목록 갱신
        activity.binding.cardList.refresh()
    }
}
