/*
 * Logs a tapped card's membership code as an analytics event with EventLogger, then passes the
 * card to the fragment's click handler.
 */
package app.ui

import android.os.Bundle

internal class OfflinePaymentMembershipClick(private val fragment: OfflinePaymentMembershipFragment) : Function1<CreditCardInfo, Unit> {
    override fun invoke(creditCardInfo: CreditCardInfo) {
        val intent = Bundle()
        intent.putString("", creditCardInfo.membershipCode)
        EventLogger.logEvent("", intent)
        OfflinePaymentMembershipFragment.clickHandlerOf(fragment).onCardClicked(creditCardInfo)
    }
}
