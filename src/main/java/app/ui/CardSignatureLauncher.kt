/*
 * Opens the card-signature password screen. It reports true only when the screen was actually
 * started.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.milevo.payapp.menu.payment.method.card.signature.CardSignatureAuthPasswordActivity

class CardSignatureLauncher : ActivityCallback3 {

    override fun launch(activity: Activity, uniqueId: String?, extras: Bundle?): Boolean {
        return try {
            // Only the presence of uniqueId is checked. Its value and the extras are not put into
            // the intent.
            if (uniqueId != null) {
                activity.startActivity(
                    Intent(activity, CardSignatureAuthPasswordActivity::class.java)
                )
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

}
