/*
 * Advances a FinanceNoticeView to its next notice, refreshes the shown text and animates it upward
 * into full opacity.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.financev2.widget.notice.FinanceNoticeView
import com.milevo.payapp.toast.logger.Log2

class FinanceNoticeRunnable(
    val view: FinanceNoticeView,
) : Runnable {
    override fun run() {
        // The index wraps around, so with 3 notices index 2 returns to 0.
        if (view.currentIndex + 1 < view.notices.size) {
            view.currentIndex++
        } else {
            view.currentIndex = 0
        }
        try {
            FinanceNoticeView.updateText(view)
            view.binding.noticeText.animate().translationYBy(-10f).alpha(1.0f)
                .setDuration(400L).withEndAction(FinanceNoticeEndAction(view))
        } catch (e: Exception) {
            // Errors are logged, not rethrown.
            Log2.e.printSend("", e.message, e)
        }
    }
}
