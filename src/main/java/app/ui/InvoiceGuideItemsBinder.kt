/*
 * Fills the guide activity's container with one item view per user manual entry, shows each
 * entry's key, and attaches a click listener for that entry.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.manage.guide.InvoiceUsageGuideMainActivity
import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceManageItemView

class InvoiceGuideItemsBinder(
    private val activity: InvoiceUsageGuideMainActivity
) : Function1<UserManualResult, Unit> {
    override fun invoke(result: UserManualResult) {
        // The container is cleared first, so each new result replaces the old views instead of
        // adding to them. A null list leaves it empty.
        activity.binding!!.container.removeAllViews()
        result.userManualList?.forEach { item ->
            val view = InvoiceManageItemView(activity).apply {
                binding.text.text = item.key
                setOnClickListener(GuideClickListener(activity, item))
            }
            activity.binding!!.container.addView(view)
        }
    }
}
