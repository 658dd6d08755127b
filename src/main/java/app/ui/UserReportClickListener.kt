/*
 * Opens the finance user report's induce link on click, and logs only after a link is found.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.financev2.widget.userreport.FinanceHomeUserReportView

class UserReportClickListener(val reportView: FinanceHomeUserReportView) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The click does nothing when there is no report.
        reportView.userReport?.let { userReport ->
            val induceInfo = userReport.induceInfo
            // Requires both induce info and a non-empty url; otherwise neither navigation nor
            // logging runs.
            if (induceInfo != null && induceInfo.url.isNotEmpty()) {
                reportView.financeHomeEventListener?.let {
                    UrlUtil.navigateUrlProductContainer(it, induceInfo.url)
                }
                // The log is sent after navigation and is skipped when the listener is null.
                reportView.financeHomeEventListener?.sendLog("")
            }
        }
    }
}
