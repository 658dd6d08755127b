/*
 * Shows notice titles one at a time in a single text line inside a frame, and hides the frame when
 * the list is empty. Setting the list through setNoticesAndRefresh, or attaching to a window, goes
 * back to the first notice, writes its title and starts an exit animation whose end action is
 * handed to a runnable. The companion functions take the view as a parameter and work on its
 * public notices, currentIndex and binding. scheduleNext queues one delayed handler message when
 * there are two or more notices, and detaching removes any message still pending.
 */
package com.milevo.payapp.menu.main.v5.services.financev2.widget.notice

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.BannerListener4
import app.ui.FinanceNoticeClickListener
import app.ui.FinanceNoticeHandler
import app.ui.FinanceNoticeViewBinding
import app.ui.NoticeAnimateRunnable
import app.ui.NoticeTextRunnable
import app.ui.StringUtils2
import app.ui.ViewVisibility
import com.milevo.payapp.model.home.financev2.notice.Notice

class FinanceNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding =
        FinanceNoticeViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Messages go to a FinanceNoticeHandler built around this view; MSG_NEXT_ANNOUNCE is the only
     * message posted or removed here.
     */
    private val handler = Handler(FinanceNoticeHandler(this))

    /**
     * Must stay below notices.size, because updateText indexes notices with it directly.
     */
    var currentIndex = 0

    var eventListener: BannerListener4? = null

    var notices: List<Notice> = ArrayList()

    /**
     * The JVM name keeps this apart from the property's own setter, and only this path refreshes;
     * assigning notices directly does not.
     */
    @JvmName("setNoticesAndRefresh")
    fun setNotices(value: List<Notice>) {
        notices = value
        refresh(this)
    }

    companion object {
        const val MSG_NEXT_ANNOUNCE = 1217
        const val ANNOUNCE_DELAY = 5000L
        const val DEFAULT_TEXT = ""

        fun refresh(view: FinanceNoticeView) {
            if (view.notices.isEmpty()) {
                ViewVisibility.setVisible(view, false)
                return
            }
            ViewVisibility.setVisible(view, true)
            view.currentIndex = 0
            // Cancelling the running animation and zeroing translationY puts the text back at its
            // resting place before a new cycle starts.
            view.binding.noticeText.clearAnimation()
            view.binding.noticeText.translationY = 0f

            updateText(view)
            animateOut(view)
        }

        fun updateText(view: FinanceNoticeView) {
            if (view.notices.isEmpty()) return
            view.binding.noticeText.text = StringUtils2.normalize(view.notices[view.currentIndex].title)
        }

        fun animateOut(view: FinanceNoticeView) {
            if (view.notices.isEmpty()) return

            // With one notice the text is hidden and nudged down 10 px over 5 ms, and
            // NoticeTextRunnable takes over when that ends.
            if (view.notices.count() == 1) {
                val textView = view.binding.noticeText
                textView.alpha = 0f
                textView.animate()
                    .translationYBy(10f)
                    .setDuration(5L)
                    .alpha(0f)
                    .withEndAction(NoticeTextRunnable(textView))
            } else {
                // With several notices the text slides up 20 px and fades out over 400 ms, and
                // NoticeAnimateRunnable runs when that ends.
                view.binding.noticeText
                    .animate()
                    .translationYBy(-20f)
                    .alpha(0f)
                    .setDuration(400L)
                    .withEndAction(NoticeAnimateRunnable(view))
            }
        }

        /**
         * Moves the text up 10 px and fades it in over 400 ms, so text sitting at +10 ends at 0.
         */
        fun animateInText(view: TextView) {
            view.animate()
                .translationYBy(-10f)
                .setDuration(400L)
                .alpha(1f)
        }

        fun scheduleNext(view: FinanceNoticeView) {
            // A list with zero or one notice never queues a message.
            if (view.notices.size <= 1) return
            // Removing any pending message first leaves at most one queued, so each call restarts
            // the 5000 ms wait.
            if (view.handler.hasMessages(MSG_NEXT_ANNOUNCE)) {
                view.handler.removeMessages(MSG_NEXT_ANNOUNCE)
            }
            view.handler.sendEmptyMessageDelayed(MSG_NEXT_ANNOUNCE, ANNOUNCE_DELAY)
        }
    }

    init {
        setOnClickListener(
            FinanceNoticeClickListener(
                this
            )
        )

        // In the layout editor one placeholder notice keeps refresh from hiding the view.
        if (isInEditMode) {
            notices = mutableListOf(
                Notice(
                    "",
                    ""
                )
            )
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refresh(this)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the pending message so it is not delivered while the view is detached.
        if (handler.hasMessages(MSG_NEXT_ANNOUNCE)) {
            handler.removeMessages(MSG_NEXT_ANNOUNCE)
        }
    }
}
