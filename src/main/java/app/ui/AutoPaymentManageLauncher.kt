/*
 * Parses the given URL and opens the auto-payment manage screen for a result, passing one query
 * parameter along as an extra. If parsing or launching throws, the error is logged with the URL
 * and false is returned, so the caller treats the URL as unhandled.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.milevo.payapp.menu.invoice.main.view.v2.autopay.manage.InvoiceAutoPaymentManageActivity

class AutoPaymentManageLauncher : ActivityInterceptor {

    val title: String = ""

    override fun intercept(activity: Activity, url: String?, bundle: Bundle?): Boolean {
        lateinit var uri: Uri
        try {
            uri = Uri.parse(url)
        } catch (error: Exception) {
            ErrorLogger.logError(title, "" + url, error)
            return false
        }
        try {
            // A missing parameter becomes an empty string, so the screen still opens.
            val autoPaymentSeq = uri.getQueryParameter("") ?: ""
            val intent = Intent(activity, InvoiceAutoPaymentManageActivity::class.java)
            intent.putExtra("", autoPaymentSeq)
            activity.startActivityForResult(intent, 7001)

            return true
        } catch (error: Exception) {
            ErrorLogger.logError(title, "" + url, error)
            return false
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
