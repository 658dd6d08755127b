/*
 * On click, shows an info alert whose title and message are string resources parsed as HTML. The
 * message is formatted with the partner point type code taken from the completed swap result.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.point.swap.export.PointSwapExportCompleteActivity
import com.milevo.payapp.menu.point.swap.model.PointSwapCompleteResult

class PointSwapPrivacyNoticeClickListener(
    @JvmField val activity: PointSwapExportCompleteActivity,
    @JvmField val result: PointSwapCompleteResult
) : View.OnClickListener {
    override fun onClick(v: View?) {
        PaycoAlertDialog.showInfo(
            activity,
            Stringz.fromHtml(activity.getString(R.string.point_swap_complete_privacy_notice_alert_title)),
            Stringz.fromHtml(activity.getString(R.string.point_swap_complete_privacy_notice_alert_message_format, result.getPartnerPointTypeCode()))
        )
    }
}
