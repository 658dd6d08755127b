/*
 * Shows point notice banners on the point main fragment's notice view once the banner list
 * arrives.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner
import com.milevo.payapp.menu.main.v5.services.point.widget.notice.PaycoMainPointNoticeListView
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class NoticePresenterCallback(private val presenter: PointMainFragment) : Function1<List<PointCollectionBanner>?, Unit> {

    override fun invoke(banners: List<PointCollectionBanner>?) {
        showNotices(banners)
    }

    fun showNotices(banners: List<PointCollectionBanner>?) {
        // Does nothing when the fragment reports itself invalid, so its binding is not touched.
        if (presenter.isInvalid()) {
            return
        }

        val noticeView = presenter.binding.pointNoticeView
        // A null list is shown as empty, and refresh then redraws the view.
        noticeView.setNotices(banners ?: emptyList())
        PaycoMainPointNoticeListView.refresh(noticeView)
    }
}
