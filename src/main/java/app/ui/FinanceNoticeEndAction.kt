package app.ui

import com.milevo.payapp.menu.main.v5.services.financev2.widget.notice.FinanceNoticeView

/**
 * End of a notice's slide-in: schedules the next notice of the rolling notice view.
 */
class FinanceNoticeEndAction(private val view: FinanceNoticeView) : Runnable {
    override fun run() {
        FinanceNoticeView.scheduleNext(view)
    }
}
