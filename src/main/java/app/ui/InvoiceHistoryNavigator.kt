/*
 * A click listener tied to the invoice management screen that starts the invoice history activity
 * on each click, routing onClick through a private dispatcher.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.milevo.payapp.menu.invoice.main.view.v2.history.InvoiceHistoryActivity
import com.milevo.payapp.menu.invoice.main.view.v2.manage.InvoiceManageMainActivity

/**
 * Opens the invoice history screen (View.OnClickListener)
 */
class InvoiceHistoryNavigator(private val activity: InvoiceManageMainActivity) : View.OnClickListener {

    /**
     * Only op 0 does anything; any other code returns null with no effect, and extra arguments
     * such as the clicked view are ignored.
     */
    private fun `$dispatch`(op: Int, vararg a: Any?): Any? {
        return when (op) {
            0 -> {
                activity.startActivity(Intent(activity, InvoiceHistoryActivity::class.java))
                null
            }
            else -> null
        }
    }

    override fun onClick(v: View?) {
        `$dispatch`(0, v)
    }
}
