/*
 * Runnable that calls VerticalRollingNoticeView.advance on the given view whenever it runs.
 */
package app.ui

import com.milevo.payapp.widget.common.notice.VerticalRollingNoticeView

class RollingNoticeRunnable(private val view: VerticalRollingNoticeView) : Runnable {
    override fun run() {
        VerticalRollingNoticeView.advance(view)
    }
}
