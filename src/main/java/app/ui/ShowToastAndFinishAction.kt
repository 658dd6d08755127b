/*
 * Shows the message briefly as a toast, opens help through ActivityLauncher2, then finishes the
 * activity, in that order.
 */
package app.ui

import android.widget.Toast
import com.milevo.payapp.menu.payment.method.registration.appcard.FromAppCardActivity

class ShowToastAndFinishAction(private val activity: FromAppCardActivity) : (MessageHolder) -> Unit {
    override fun invoke(msg: MessageHolder) {
        Toast.makeText(activity, msg.message, Toast.LENGTH_SHORT).show()
        ActivityLauncher2.openHelp(activity)
        activity.finish()
    }
}
