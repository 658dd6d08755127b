package app.ui

import android.view.View
import com.milevo.payapp.menu.invoice.main.view.v2.manage.guide.InvoiceUsageGuideMainActivity

/** Opens the link of a usage guide item. */
class GuideClickListener2(
    val activity: InvoiceUsageGuideMainActivity,
    val item: KeyValuePair6
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val link = item.value
        UrlHandler.handleUrl(activity, null, link)
    }
}
