/*
 * Handles clicks on the point notice list, but only while an event listener is set. It opens the
 * current notice's URL when one exists, then logs that notice's GA event name.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner
import com.milevo.payapp.menu.main.v5.services.point.widget.notice.PaycoMainPointNoticeListView

class PointNoticeClickListener(private val view: PaycoMainPointNoticeListView) : View.OnClickListener {
    override fun onClick(v: View) {
        view.eventListener?.let {
            // An empty list yields null, so no link opens and an empty event name is logged.
            val notice: PointCollectionBanner? = if (view.notices.isEmpty()) {
                null
            } else {
                val currentNotice = view.notices[view.currentIndex]
                currentNotice
            }
            if (notice?.hasUrl() == true) {
                // second argument left at its default value
                it.openLink(notice.url!!)
            }
            it.logGaEvent(notice?.gaEventName ?: "")
        }
    }
}
