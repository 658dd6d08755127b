/*
 * A no-argument action that shows the point notice on the history activity, using the message and
 * amount captured at construction.
 */
package app.ui

import com.milevo.payapp.menu.point.history.PaycoPointHistoryListV2Activity

internal class PointHistoryAction(
    private val activity: PaycoPointHistoryListV2Activity,
    private val message: String?,
    private val amount: Double,
) : () -> Unit {

    override fun invoke() {
        PaycoPointHistoryListV2Activity.showPointNoticeFor(activity, message, amount)
    }
}
