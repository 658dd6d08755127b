/*
 * A Runnable that, when run, passes its stored view to PaycoMainPointNoticeListView.advance.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.widget.notice.PaycoMainPointNoticeListView

class PointNoticeRunnable(val view: PaycoMainPointNoticeListView) : Runnable {
    override fun run() {
        PaycoMainPointNoticeListView.advance(view)
    }
}
