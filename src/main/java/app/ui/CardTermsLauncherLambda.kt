/*
 * Callback that takes an app-card response, puts its card list into an intent extra and opens the
 * app-card terms screen from the OCR activity, then applies a transition.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.menu.payment.method.card.registration.ocr.PaymentCardOcrActivity
import com.milevo.payapp.menu.payment.method.registration.appcard.terms.PaymentMethodAppCardTermsActivity

class CardTermsLauncherLambda(val activity: PaymentCardOcrActivity) : Function1<AppCardResponse, Unit> {
    override fun invoke(response: AppCardResponse) {
        // This cast throws ClassCastException unless the list is an ArrayList, which putExtra
        // accepts as Serializable.
        val appCards = response.appCards as ArrayList<*>
        val termsIntent = Intent(activity, PaymentMethodAppCardTermsActivity::class.java)
        val r0 = SecureSeed.randomInt()
        val r1 = SecureSeed.randomInt()
        termsIntent.putExtra(StringDecoder2.decodeWithKeyA("", ((r0 or 19711) and (r0.inv() or 19711.inv())).toShort(), ((r1 or 7318) and (r1.inv() or 7318.inv())).toShort()), appCards)
        activity.startActivity(termsIntent)
        // Runs after startActivity.
        ActivityLauncher7.applyActivityTransition(activity)
    }
}
