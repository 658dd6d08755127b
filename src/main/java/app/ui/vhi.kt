/*
 * Handles a GiftInfo3 event by building a Navigator2 for it, giving it a PointHistoryActionHandler
 * as view, and then requesting permission.
 */
package app.ui

import com.milevo.payapp.menu.point.history.PaycoPointHistoryListV2Activity

class PointHistoryNavigator2(
    val activity: PaycoPointHistoryListV2Activity) : EventListener2 {
    override fun handle(event: GiftInfo3) {
        with(Navigator2(event)) {
            view = PointHistoryActionHandler(activity, this)
            requestPermission(activity)
        }
    }
}
