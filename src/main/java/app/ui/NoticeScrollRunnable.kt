/*
 * Starts a 10 ms animation that moves the notice message view down by 30 pixels, then runs
 * RollingNoticeRunnable when it ends.
 */
package app.ui

import com.milevo.payapp.widget.common.notice.VerticalRollingNoticeView

class NoticeScrollRunnable(private val view: VerticalRollingNoticeView) : Runnable {
    override fun run() {
        view.binding.messageView.animate()
            .setDuration(10L)
            .translationYBy(30f)
            .withEndAction(RollingNoticeRunnable(view))
    }
}
