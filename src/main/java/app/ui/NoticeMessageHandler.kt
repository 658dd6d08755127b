/*
 * Consumes only messages whose what equals the view's roll code, and animates the notice out for
 * them. Other messages return false, so the Handler handles them itself.
 */
package app.ui

import android.os.Handler
import android.os.Message

import com.milevo.payapp.widget.common.notice.VerticalRollingNoticeView

class NoticeMessageHandler(@JvmField val noticeView: VerticalRollingNoticeView) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == noticeView.rollMessageWhat) {
            VerticalRollingNoticeView.animateOut(noticeView)
            return true
        }
        return false
    }
}
