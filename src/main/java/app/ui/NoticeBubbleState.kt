/*
 * Holds process-wide flags that record whether the welcome-point and auto-charge notice bubbles
 * have been shown. reset clears both flags, and isNoticeShown reads the flag that matches a notice
 * type.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.moreservice.widgets.PaycoMainMoreServiceNoticeBubbleView

object NoticeBubbleState {
    @JvmField
    var welcomePointNoticeShown: Boolean = false

    @JvmField
    var autoChargeNoticeShown: Boolean = false

    @JvmStatic
    fun reset() {
        welcomePointNoticeShown = false
        autoChargeNoticeShown = false
    }

    fun isWelcomePointShown(): Boolean = welcomePointNoticeShown

    fun isNoticeShown(noticeType: PaycoMainMoreServiceNoticeBubbleView.NoticeType): Boolean {
        // Any notice type other than AUTO_CHARGE or WELCOME_POINT reports false, since no flag
        // tracks it.
        return when (noticeType) {
            PaycoMainMoreServiceNoticeBubbleView.NoticeType.AUTO_CHARGE -> autoChargeNoticeShown
            PaycoMainMoreServiceNoticeBubbleView.NoticeType.WELCOME_POINT -> welcomePointNoticeShown
            else -> false
        }
    }

    fun isAutoChargeShown(): Boolean = autoChargeNoticeShown
}
