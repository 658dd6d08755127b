/*
 * Opens the notice detail screen from the support home, building its intent from the selected
 * post's title and content, then applies the activity transition.
 */
package app.ui

import com.milevo.payapp.menu.more.PaycoNoticeDetailActivity
import com.milevo.payapp.menu.support.home.CustomerSupportHomeActivity

class NoticeDetailNavigator(private val activity: CustomerSupportHomeActivity) : (InquiryPost) -> Unit {
    override fun invoke(notice: InquiryPost) {
        activity.startActivity(
            PaycoNoticeDetailActivity.createNoticeIntent(activity, notice.title, notice.content)
        )
        ActivityLauncher2.applyActivityTransition(activity)
    }
}
