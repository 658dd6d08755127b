/*
 * Handles a route by opening InvoiceHistoryActivity from the given activity and ignoring the path
 * and bundle. It returns true on every call to report the route as handled.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.milevo.payapp.menu.invoice.main.view.v2.history.InvoiceHistoryActivity

class InvoiceHistoryLauncher : ActivityInterceptor {
    companion object {
        const val UNSET_CODE = 0
    }

    override fun launch(
        activity: Activity,
        path: String?,
        bundle: Bundle?
    ): Boolean {
        val intent = Intent(activity, InvoiceHistoryActivity::class.java)
        activity.startActivity(intent)
        return true
    }
}
