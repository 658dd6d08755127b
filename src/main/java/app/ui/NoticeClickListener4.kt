/*
 * On a notice click, acts only while the view's context is an active Activity: it tracks the
 * primary text as a page and opens the secondary text as a URL.
 */
package app.ui

import android.app.Activity
import android.view.View
import com.milevo.payapp.widget.common.notice.VerticalRollingNoticeView

internal class NoticeClickListener4(
    private val noticeView: VerticalRollingNoticeView,
    private val notice: ConfigTextSource
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (noticeView.context is Activity &&
            ActivityUtils.isActive(noticeView.context as Activity)
        ) {
            // Null or blank primary text skips tracking, but the URL is still handled.
            notice.primaryText?.takeIf { it.isNotBlank() }?.apply {
                GaTracker.trackPage(this)
            }
            // A null secondary text is replaced before the call.
            UrlHandler.handleUrl(noticeView.context as Activity, null, notice.secondaryText ?: "")
        }
    }
}
