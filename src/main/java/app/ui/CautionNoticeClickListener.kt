/*
 * Adapts DotViewRenderer so rendering fires the notice view's privacy callback, if set; the dot
 * view is ignored.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.customview.CautionNoticeView
import com.milevo.payapp.widget.DotTextView

class CautionNoticeClickListener(private val noticeView: CautionNoticeView) : DotViewRenderer {
    override fun renderDots(dotView: DotTextView) {
        noticeView.onPrivacyNoticeClick?.invoke()
    }
}
