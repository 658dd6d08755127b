/*
 * Defers starting a session coroutine for a message until this function is called.
 */
package app.ui

import androidx.lifecycle.lifecycleScope
import com.milevo.payapp.menu.point.charge.giftcard.ChargeConfirmActivity
import kotlinx.coroutines.launch

class ChargeConfirmLauncher(
    private val activity: ChargeConfirmActivity,
    private val message: String
) : () -> Unit {
    override fun invoke() {
        // lifecycleScope cancels the coroutine once the activity is destroyed.
        activity.lifecycleScope.launch { SessionIssueCoroutine(message, activity).run() }
    }
}
