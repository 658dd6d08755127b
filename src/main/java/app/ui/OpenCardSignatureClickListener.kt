/*
 * Opens the card signature password screen when a view in the wallet settings activity is clicked.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.milevo.payapp.menu.payment.method.card.signature.CardSignatureAuthPasswordActivity
import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity

class OpenCardSignatureClickListener(private val activity: MyWalletSettingActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // The tracking event is sent first, before startActivity is called.
        GaTracker.trackEvent(
            buildString {
                buildString {}.forEach { append(it) }
            },
            buildString {
                buildString {}.forEach { append(it) }
            },
            buildString {
                buildString {}.forEach { append(it) }
            }
        )
        // The intent uses the settings activity as its Context and is started from that activity.
        activity.startActivity(
            Intent(activity, CardSignatureAuthPasswordActivity::class.java)
        )
    }
}
