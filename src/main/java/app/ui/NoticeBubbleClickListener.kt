/*
 * Hides the tapped notice bubble, then uses its noticeType to record in NoticeBubbleState that a
 * welcome-point or auto-charge notice was shown. Any other notice type is only hidden.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.moreservice.widgets.PaycoMainMoreServiceNoticeBubbleView

class NoticeBubbleClickListener(
    private val bubble: PaycoMainMoreServiceNoticeBubbleView,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ViewVisibility.setVisible(bubble, false)
        when (bubble.noticeType) {
            PaycoMainMoreServiceNoticeBubbleView.NoticeType.WELCOME_POINT -> NoticeBubbleState.welcomePointNoticeShown = true
            PaycoMainMoreServiceNoticeBubbleView.NoticeType.AUTO_CHARGE -> NoticeBubbleState.autoChargeNoticeShown = true
            else -> Unit
        }
    }
}
