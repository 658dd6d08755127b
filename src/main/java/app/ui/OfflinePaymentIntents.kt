/*
 * Builds the Intent that opens OfflinePaymentActivity, with the login ID, the name and two flags
 * added as extras.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.payment.v2.offline.payco.OfflinePaymentActivity

open class OfflinePaymentIntents {

    /**
     * Callers may pass only a context. Any arguments they leave out take the declared defaults,
     * and both flags default to false.
     */
    fun createIntent(
        context: Context,
        loginId: String = "",
        name: String = "",
        isSubTicket: Boolean = false,
        isCashierSSO: Boolean = false
    ): Intent {
        return Intent(context, OfflinePaymentActivity::class.java).apply {
            putExtra("", loginId)
            putExtra("", name)
            putExtra("", isSubTicket)
            putExtra("", isCashierSSO)
        }
    }
}
