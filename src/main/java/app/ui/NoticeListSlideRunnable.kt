/*
 * Runs one animation step that moves the notice container down 30 pixels over 10 ms.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.widget.notice.PaycoMainPointNoticeListView

class NoticeListSlideRunnable(private val view: PaycoMainPointNoticeListView) : Runnable {
    override fun run() {
        // withEndAction passes control to NoticeListAnimationRunnable once this step ends.
        view.binding.noticeContainer.animate().setDuration(10).translationYBy(30f).withEndAction(
            NoticeListAnimationRunnable(view)
        )
    }
}
