/*
 * A click listener that opens InvoiceHistoryActivity from the waiting activity with an explicit
 * intent.
 */
package app.ui

import android.content.Intent
import android.view.View

import com.milevo.payapp.menu.invoice.main.view.v2.history.InvoiceHistoryActivity
import com.milevo.payapp.menu.invoice.main.view.v2.sudo.waiting.InvoiceSeoulSudoWaitingActivity

class InvoiceHistoryClickListener(private val activity: InvoiceSeoulSudoWaitingActivity) : View.OnClickListener {

    /**
     * The clicked view may be null and is never read.
     */
    override fun onClick(v: View?) {
        activity.startActivity(
            Intent(
                activity,
                InvoiceHistoryActivity::class.java
            )
        )
    }
}
