/*
 * Advances the notice view to the next notice, wrapping to the first, refreshes its text, and
 * slides it up while fading in. PointNoticeRunnable runs when the animation ends.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.widget.notice.PaycoMainPointNoticeListView
import com.milevo.payapp.toast.logger.Log2

class NoticeListAnimationRunnable(private val view: PaycoMainPointNoticeListView) : Runnable {
    override fun run() {
        // With three notices, index 2 wraps back to 0 instead of going past the last notice.
        if (view.currentIndex + 1 < view.notices.size) {
            view.currentIndex++
        } else {
            view.currentIndex = 0
        }
        try {
            view.updateText()

            view.binding.noticeView.animate()
                .translationYBy(-10f)
                .alpha(1f)
                .setDuration(400)
                .withEndAction(PointNoticeRunnable(view))
        } catch (e: Exception) {
            Log2.e.printSend(LabelDecoder.decode("", (ShiftSeed.value() xor 0x42e7).toShort()), e.message, e)
        }
    }
}
