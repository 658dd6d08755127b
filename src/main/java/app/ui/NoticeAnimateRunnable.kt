/*
 * When run, slides the notice view's text down 30 pixels over 10 milliseconds, then hands the same
 * view to FinanceNoticeRunnable.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.financev2.widget.notice.FinanceNoticeView

class NoticeAnimateRunnable(val view: FinanceNoticeView) : Runnable {
    override fun run() { this.view.binding.noticeText.animate().setDuration(10).translationYBy(30F)
        .withEndAction(FinanceNoticeRunnable(this.view))
    }

}
