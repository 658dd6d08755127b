/*
 * On click, shows an info dialog about the point swap privacy notice. The title and message come
 * from string resources, with the result's partner point type code filled into the message format.
 * Both strings pass through StringUtils2.fromHtml before they reach DialogHelper2.showInfo.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.point.swap.imp0rt.PointSwapImportCompleteActivity
import com.milevo.payapp.menu.point.swap.model.PointSwapCompleteResult

class PointSwapCompleteClickListener : View.OnClickListener {
    val activity: PointSwapImportCompleteActivity
    val pointSwapCompleteResult: PointSwapCompleteResult

    constructor(activity: PointSwapImportCompleteActivity, result: PointSwapCompleteResult) {
        this.activity = activity
        this.pointSwapCompleteResult = result
    }

    override fun onClick(v: View?) {
        // Nothing is read from the clicked view; only the stored activity and result are used.
        DialogHelper2.showInfo(
            activity, StringUtils2.fromHtml(
                activity.getString(
                    R.string.point_swap_complete_privacy_notice_alert_title
                )
            ), StringUtils2.fromHtml(
                activity.getString(
                    R.string.point_swap_complete_privacy_notice_alert_message_format,
                    pointSwapCompleteResult.partnerPointTypeCode
                )
            )
        )
    }
}
