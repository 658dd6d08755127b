package app.ui

import com.milevo.payapp.widget.common.notice.VerticalRollingNoticeView

/**
 * 새 공지가 다 올라온 뒤 다음 롤링을 예약한다.
 */
class NoticeAnimationEndRunnable(private val view: VerticalRollingNoticeView) : Runnable {
    override fun run() {
        VerticalRollingNoticeView.startRolling(view)
    }
}
