/*
 * Callback that sets the detail screen's app bar title to the given string and reapplies the
 * R.color.white and R.color.black theme.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.support.inquiry.detail.InquiryDetailActivity

class InquiryTitleUpdater(private val activity: InquiryDetailActivity) : (String) -> Unit {
    override fun invoke(title: String) {
        activity.appBar.builder()
            .setTitle(title)
            .setTheme(R.color.white, R.color.black)
    }
}
