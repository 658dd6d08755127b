/*
 * Opens an info alert whose HTML title and message come from string resources, with the history
 * items inserted into the message.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.point.swap.importall.PointSwapImportAllCompleteActivity

class PrivacyNoticeClickListener(private val activity: PointSwapImportAllCompleteActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        PaycoAlertDialog.showInfo(
            activity,
            activity.getString(R.string.point_swap_complete_privacy_notice_alert_title).toHtmlSpanned(),
            activity.getString(
                R.string.point_swap_complete_privacy_notice_alert_message_format,
                activity.historyItems.joinToString { item ->
                    item
                }
            ).toHtmlSpanned()
        )
    }
}
