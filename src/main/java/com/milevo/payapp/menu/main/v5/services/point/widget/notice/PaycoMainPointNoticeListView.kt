/*
 * Shows a list of point banners one title at a time in a single text view, animating titles out
 * and back in. Both setNotices and attaching to a window go through refresh, which hides the view
 * for an empty list; otherwise it resets currentIndex to 0, shows the first title and calls
 * advance. advance uses a short fade for one notice and a slide-out for several, leaving the next
 * step to end-action runnables. scheduleNext keeps one delayed rotate message on the view's
 * handler, and detaching removes it.
 */
package com.milevo.payapp.menu.main.v5.services.point.widget.notice

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner
import app.ui.AccessibilityHelper4
import app.ui.EventListener
import app.ui.MessageCallback
import app.ui.NoticeListSlideRunnable
import app.ui.PointNoticeBinding
import app.ui.PointNoticeClickListener
import app.ui.PointNoticeRunnable2
import app.ui.StringUtils2
import app.ui.ViewVisibility

class PaycoMainPointNoticeListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * setNotices replaces this list; code that assigns it directly should call refresh so
     * currentIndex and the shown text are reset.
     */
    var notices: List<PointCollectionBanner> = ArrayList()
    val binding: PointNoticeBinding
    var eventListener: EventListener? = null

    /**
     * Index into notices of the shown title; refresh sets it to 0, and updateText needs it below
     * notices.size.
     */
    var currentIndex: Int = 0
    private val handler: Handler

    init {
        binding = PointNoticeBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Messages on this handler go to MessageCallback, which receives this view.
        handler = Handler(MessageCallback(this))
        setOnClickListener(PointNoticeClickListener(this))

        // Layout previews get three placeholder banners, so the several-notice branches have data.
        if (isInEditMode) {
            notices = mutableListOf(
                PointCollectionBanner(
                    title = "",
                    contents = ""
                ),
                PointCollectionBanner(
                    title = "",
                    contents = ""
                ),
                PointCollectionBanner(
                    title = "",
                    contents = ""
                )
            )
        }
    }

    companion object {
        const val DEFAULT_TEXT: String = ""

        /**
         * Marks rotate messages in the handler queue; scheduleNext and onDetachedFromWindow remove
         * messages by this code.
         */
        const val MESSAGE_ROTATE = 1218
        const val SHORT_DELAY_MS = 5000L
        const val LONG_DELAY_MS = 15000L

        // Animates the current notice out; a single notice is only faded back in place.
        @JvmStatic
        fun advance(view: PaycoMainPointNoticeListView) {
            if (view.notices.isEmpty()) return

            // After the empty check, this branch means exactly one notice.
            if (view.notices.size <= 1) {
                val textView = view.binding.noticeText
                textView.alpha = 0f
                textView.animate()
                    .translationYBy(10f)
                    .setDuration(5)
                    .alpha(0f)
                    .withEndAction(PointNoticeRunnable2(textView))
            } else {
                // Moves the title up 20 px and fades it out over 400 ms; NoticeListSlideRunnable
                // runs when that ends.
                view.binding.noticeText.animate()
                    .translationYBy(-20f)
                    .alpha(0f)
                    .setDuration(200 * 2)
                    .withEndAction(NoticeListSlideRunnable(view))
            }
        }

        @JvmStatic
        fun scheduleNext(view: PaycoMainPointNoticeListView) {
            // A single notice never rotates, so no message is queued.
            if (view.notices.size <= 1) return

            // Removing pending messages first keeps at most one rotate message queued, so a
            // repeated call restarts the delay instead of stacking.
            if (view.handler.hasMessages(MESSAGE_ROTATE)) {
                view.handler.removeMessages(MESSAGE_ROTATE)
            }

            // Example: with accessibility on, the next rotation comes after 15000 ms, otherwise
            // after 5000 ms.
            val delay = if (AccessibilityHelper4.isAccessibilityEnabled(view.context)) LONG_DELAY_MS else SHORT_DELAY_MS

            view.handler.sendEmptyMessageDelayed(
                MESSAGE_ROTATE,
                delay
            )
        }

        @JvmStatic
        fun refresh(view: PaycoMainPointNoticeListView) {
            if (view.notices.isEmpty()) {
                ViewVisibility.setVisible(view, false)
                return
            }

            ViewVisibility.setVisible(view, true)
            view.currentIndex = 0
            // Stops any running animation and resets the container offset, so a new list starts
            // from rest.
            view.binding.noticeText.clearAnimation()
            view.binding.noticeContainer.translationY = 0f
            updateText(view)
            advance(view)
        }

        @JvmStatic
        fun updateText(view: PaycoMainPointNoticeListView) {
            if (view.notices.isEmpty()) return
            // Throws if currentIndex is not a valid index into notices.
            view.binding.noticeText.text = StringUtils2.toDisplayText(view.notices[view.currentIndex].title) as CharSequence
        }

        @JvmStatic
        fun fadeInText(view: TextView) {
            // Moves up 10 px while fading to full opacity over 400 ms, the reverse of the 10 px
            // downward move in advance's one-notice branch.
            view.animate()
                .translationYBy(-10f)
                .setDuration(400L)
                .alpha(1f)
        }
    }

    fun setNotices(list: List<PointCollectionBanner>) {
        notices = list
        refresh(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refresh(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the pending rotate message keeps the handler from acting on a detached view;
        // reattaching starts again from the first notice through refresh.
        if (handler.hasMessages(MESSAGE_ROTATE)) {
            handler.removeMessages(MESSAGE_ROTATE)
        }
    }
}
