/*
 * Wraps the anonymous-user payment-password activity as a no-argument function that calls its
 * openResultPassActivity with 222.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.paymentpassword.PaycoPointCardIssuanceAnonymousUserInputPaymentPasswordActivity

class PaymentPasswordLauncher(
   private val activity: PaycoPointCardIssuanceAnonymousUserInputPaymentPasswordActivity
): Function0<Unit> {
   override fun invoke() {
      activity.openResultPassActivity(222)
   }
}
